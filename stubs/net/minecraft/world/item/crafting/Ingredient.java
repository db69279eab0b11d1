// Stand-in for the host (Minecraft): which items something accepts.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient {
	private final List<Item> items;

	private Ingredient(List<Item> items) {
		this.items = items;
	}

	public static Ingredient of(Item... items) {
		return new Ingredient(List.of(items));
	}

	/**
	 * Null throws here; the game's test gives false.
	 */
	public boolean test(ItemStack stack) {
		return this.items.contains(stack.getItem());
	}
}
