/*
 * Tests whether a living entity wears a carved pumpkin in its head slot.
 */
package net.drarivo.polpett.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class PolpettWearingPumpkinProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Only the carved pumpkin counts; a plain pumpkin or a non-living entity gives false.
		return (entity instanceof LivingEntity living ? living.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == Items.CARVED_PUMPKIN;
	}
}
