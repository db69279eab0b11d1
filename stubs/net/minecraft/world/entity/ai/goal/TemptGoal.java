// Stand-in for the host (Minecraft): a mob walks to a nearby player who holds an item it likes.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

/** The stand-in's players never run at the mob, so nothing scares it: canScare is not kept. */
public class TemptGoal extends Goal {
	private static final double RANGE = 10.0D;
	private static final double STOP_DISTANCE = 2.5D;
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final Ingredient items;
	private Player player;

	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
	}

	@Override
	public boolean m_8036_() {
		return this.findPlayer();
	}

	@Override
	public boolean m_8045_() {
		return this.findPlayer();
	}

	/** The nearest player within range who holds, in either hand, an item the ingredient accepts. */
	private boolean findPlayer() {
		this.player = null;
		for (Player candidate : this.mob.level().players()) {
			boolean tempting = this.items.test(candidate.getItemBySlot(EquipmentSlot.MAINHAND)) || this.items.test(candidate.getItemBySlot(EquipmentSlot.OFFHAND));
			if (tempting && this.mob.distanceTo(candidate) <= RANGE && (this.player == null || this.mob.distanceTo(candidate) < this.mob.distanceTo(this.player)))
				this.player = candidate;
		}
		return this.player != null;
	}

	@Override
	public void stop() {
		// No cooldown here; in Minecraft the mob waits a while after this before it can be tempted
		// again.
		this.player = null;
	}

	/** Looks at the player and walks toward them until within the stop distance. */
	@Override
	public void tick() {
		this.mob.lookAt(this.player);
		double distance = this.mob.distanceTo(this.player);
		if (distance <= STOP_DISTANCE)
			return;
		double step = Math.min(this.speedModifier * this.mob.getAttributeValue(Attributes.MOVEMENT_SPEED), distance - STOP_DISTANCE);
		double dx = (this.player.getX() - this.mob.getX()) / distance;
		double dz = (this.player.getZ() - this.mob.getZ()) / distance;
		// A straight step that ignores blocks and height; Minecraft's mob finds a path there.
		this.mob.setPos(this.mob.getX() + dx * step, this.mob.getY(), this.mob.getZ() + dz * step);
		this.mob.yBodyRot = this.mob.yHeadRot;
	}
}
