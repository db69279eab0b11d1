/*
 * True only when the persistent "favorite_food" string is exactly "carrots", case included; null
 * gives false.
 */
package net.drarivo.polpett.procedures;

import net.minecraft.world.entity.Entity;

public class PolpettFavoriteFoodCarrotsProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().getString("favorite_food")).equals("carrots");
	}
}
