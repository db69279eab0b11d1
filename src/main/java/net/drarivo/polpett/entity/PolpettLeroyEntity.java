package net.drarivo.polpett.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;

/**
 * Leroy follows a player who holds its favourite food. The five goals live in the
 * PolpettLeroyEntity$1..$5 files, so this class must declare no anonymous class of its own.
 */
public class PolpettLeroyEntity extends PathfinderMob {
	public PolpettLeroyEntity(EntityType<PolpettLeroyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(1, new PolpettLeroyEntity$1(this, this, 1, Ingredient.of(Items.BEETROOT), false));
		this.goalSelector.addGoal(1, new PolpettLeroyEntity$2(this, this, 1, Ingredient.of(Items.GLOW_BERRIES), false));
		this.goalSelector.addGoal(1, new PolpettLeroyEntity$3(this, this, 1, Ingredient.of(Items.SWEET_BERRIES), false));
		this.goalSelector.addGoal(1, new PolpettLeroyEntity$4(this, this, 1, Ingredient.of(Items.APPLE), false));
		this.goalSelector.addGoal(1, new PolpettLeroyEntity$5(this, this, 1, Ingredient.of(Items.CARROT), false));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10).add(Attributes.MOVEMENT_SPEED, 0.3);
	}
}
