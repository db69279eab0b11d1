// Stand-in for the host (Minecraft): an entity with equipment, a head that turns and a walk that movement drives.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	/** Body and head yaw, in degrees. */
	public float yBodyRot;
	public float yHeadRot;
	/** How far the legs have walked, and how fast they walk now (0 to 1). */
	public float walkPosition;
	public float walkSpeed;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return this.equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		this.equipment.put(slot, stack);
	}

	/** Turns the head toward the other entity. */
	public void lookAt(Entity other) {
		double dx = other.getX() - this.getX();
		double dz = other.getZ() - this.getZ();
		this.yHeadRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
		this.xRot = (float) Math.toDegrees(Math.atan2(this.getY() - other.getY(), Math.sqrt(dx * dx + dz * dz)));
	}

	/** Walks with the distance moved since the last tick: a quarter of a block a tick is full speed. */
	@Override
	public void tick() {
		super.tick();
		float moved = (float) Math.sqrt(Math.pow(this.getX() - this.xo, 2) + Math.pow(this.getZ() - this.zo, 2));
		this.walkSpeed += (Math.min(moved * 4.0F, 1.0F) - this.walkSpeed) * 0.4F;
		this.walkPosition += this.walkSpeed;
		this.xo = this.getX();
		this.zo = this.getZ();
	}
}
