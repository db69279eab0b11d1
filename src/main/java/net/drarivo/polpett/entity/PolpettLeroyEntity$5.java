package net.drarivo.polpett.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.drarivo.polpett.procedures.PolpettFavoriteFoodCarrotsProcedure;

/**
 * Tempt goal for a Leroy whose result also depends on the carrots procedure. Both overrides gate
 * the base result the same way, so the goal can start and keep running only while the procedure
 * agrees.
 */
class PolpettLeroyEntity$5 extends TemptGoal {
    final PolpettLeroyEntity leroy;
    PolpettLeroyEntity$5(PolpettLeroyEntity leroy, PathfinderMob mob, double speed, Ingredient items, boolean canScare) {
        super(mob, speed, items, canScare);
        this.leroy = leroy;
    }

    @Override
    public boolean m_8036_() {
        double x = leroy.getX();
        double y = leroy.getY();
        double z = leroy.getZ();
        Entity entity = leroy;
        Level world = leroy.level();
        // The base check runs first; because of the short-circuit, the procedure is only called
        // for the Leroy when that check passes.
        return super.m_8036_() && PolpettFavoriteFoodCarrotsProcedure.execute(entity);
    }

    @Override
    public boolean m_8045_() {
        double x = leroy.getX();
        double y = leroy.getY();
        double z = leroy.getZ();
        Entity entity = leroy;
        Level world = leroy.level();
        // The same gate is repeated here, so a goal that already started stops once the procedure
        // returns false.
        return super.m_8045_() && PolpettFavoriteFoodCarrotsProcedure.execute(entity);
    }
}
