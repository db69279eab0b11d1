// Stand-in for the host (Minecraft): an item held or worn.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR);
	/**
	 * No count here; Minecraft's stack has one and is empty at zero.
	 */
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return this.item;
	}
}
