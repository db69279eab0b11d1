// Stand-in for the host (Minecraft): a living entity with attributes and goals.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	private final AttributeSupplier attributes;

	/** Throws where no attributes were registered for the type, as the game does. */
	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.getSupplier(type);
		this.registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return new AttributeSupplier.Builder();
	}

	protected void registerGoals() {
	}

	public double getAttributeValue(Attribute attribute) {
		return this.attributes.getValue(attribute);
	}

	/** Runs the goals, which may move the mob, then walks. */
	@Override
	public void tick() {
		this.goalSelector.tick();
		super.tick();
	}
}
