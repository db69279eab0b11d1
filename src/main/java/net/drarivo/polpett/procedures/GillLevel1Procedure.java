/*
 * Tests whether the entity's persistent "gill" number equals 1; null gives false.
 */
package net.drarivo.polpett.procedures;

import net.minecraft.world.entity.Entity;

public class GillLevel1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().getDouble("gill") == 1;
	}
}
