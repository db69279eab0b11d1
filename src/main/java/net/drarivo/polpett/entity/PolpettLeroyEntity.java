/*
 * Leroy is a pathfinding creature with the same health and speed as Jane, plus five tempt goals,
 * one per food item. Each goal's own start and continue checks run first. After them, a food
 * procedure must also find that the creature's persistent "favorite_food" string names that food.
 * Since that string holds one value, at most one goal can pass for a given creature. With the
 * string unset, or set to anything else, none can run.
 */
package net.drarivo.polpett.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodApplesProcedure;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodBeetrootsProcedure;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodBerriesProcedure;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodCarrotsProcedure;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodGlowberriesProcedure;

/**
 * Leroy follows a player who holds its favourite food, one tempt goal for each food.
 */
public class PolpettLeroyEntity extends PathfinderMob {
	public PolpettLeroyEntity(EntityType<PolpettLeroyEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void registerGoals() {
		// Keeps whatever goals the superclass registers before adding the food goals.
		super.registerGoals();
		// All five goals share priority 1 and speed modifier 1, with canScare false. The same
		// creature is passed twice: once as the mob that moves and once as the entity whose data
		// the food check reads.
		this.goalSelector.addGoal(1, new FavoriteBeetrootsTemptGoal(this, this, 1, Ingredient.of(Items.BEETROOT), false));
		this.goalSelector.addGoal(1, new FavoriteGlowberriesTemptGoal(this, this, 1, Ingredient.of(Items.GLOW_BERRIES), false));
		this.goalSelector.addGoal(1, new FavoriteBerriesTemptGoal(this, this, 1, Ingredient.of(Items.SWEET_BERRIES), false));
		this.goalSelector.addGoal(1, new FavoriteApplesTemptGoal(this, this, 1, Ingredient.of(Items.APPLE), false));
		this.goalSelector.addGoal(1, new FavoriteCarrotsTemptGoal(this, this, 1, Ingredient.of(Items.CARROT), false));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10).add(Attributes.MOVEMENT_SPEED, 0.3);
	}

	/**
	 * Each nested goal follows one pattern, differing only in the procedure it calls.
	 */
	static class FavoriteBeetrootsTemptGoal extends TemptGoal {
		final PolpettLeroyEntity leroy;
		FavoriteBeetrootsTemptGoal(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
			super(mob, speed, items, canScare);
			this.leroy = leroy;
		}

		@Override
		public boolean m_8036_() {
			// Checked when the goal may start: the superclass condition must hold and
			// favorite_food must equal "beetroots".
			return super.m_8036_() && PolpettFavoriteFoodBeetrootsProcedure.execute(leroy);
		}

		@Override
		public boolean m_8045_() {
			// Checked again while running, so changing favorite_food mid-follow stops the goal on
			// a later check.
			return super.m_8045_() && PolpettFavoriteFoodBeetrootsProcedure.execute(leroy);
		}
	}

	static class FavoriteGlowberriesTemptGoal extends TemptGoal {
		final PolpettLeroyEntity leroy;
		FavoriteGlowberriesTemptGoal(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
			super(mob, speed, items, canScare);
			this.leroy = leroy;
		}

		@Override
		public boolean m_8036_() {
			// Starts only when favorite_food is exactly "glowberries".
			return super.m_8036_() && PolpettFavoriteFoodGlowberriesProcedure.execute(leroy);
		}

		@Override
		public boolean m_8045_() {
			return super.m_8045_() && PolpettFavoriteFoodGlowberriesProcedure.execute(leroy);
		}
	}

	static class FavoriteBerriesTemptGoal extends TemptGoal {
		final PolpettLeroyEntity leroy;
		FavoriteBerriesTemptGoal(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
			super(mob, speed, items, canScare);
			this.leroy = leroy;
		}

		@Override
		public boolean m_8036_() {
			// Starts only when favorite_food is exactly "berries", paired with sweet berries.
			return super.m_8036_() && PolpettFavoriteFoodBerriesProcedure.execute(leroy);
		}

		@Override
		public boolean m_8045_() {
			return super.m_8045_() && PolpettFavoriteFoodBerriesProcedure.execute(leroy);
		}
	}

	static class FavoriteApplesTemptGoal extends TemptGoal {
		final PolpettLeroyEntity leroy;
		FavoriteApplesTemptGoal(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
			super(mob, speed, items, canScare);
			this.leroy = leroy;
		}

		@Override
		public boolean m_8036_() {
			// Starts only when favorite_food is exactly "apples".
			return super.m_8036_() && PolpettFavoriteFoodApplesProcedure.execute(leroy);
		}

		@Override
		public boolean m_8045_() {
			return super.m_8045_() && PolpettFavoriteFoodApplesProcedure.execute(leroy);
		}
	}

	static class FavoriteCarrotsTemptGoal extends TemptGoal {
		final PolpettLeroyEntity leroy;
		FavoriteCarrotsTemptGoal(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
			super(mob, speed, items, canScare);
			this.leroy = leroy;
		}

		@Override
		public boolean m_8036_() {
			// Starts only when favorite_food is exactly "carrots".
			return super.m_8036_() && PolpettFavoriteFoodCarrotsProcedure.execute(leroy);
		}

		@Override
		public boolean m_8045_() {
			return super.m_8045_() && PolpettFavoriteFoodCarrotsProcedure.execute(leroy);
		}
	}
}
