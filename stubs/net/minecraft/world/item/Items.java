// Stand-in for the host (Minecraft): the items that the mod names.
package net.minecraft.world.item;

/**
 * These items are bare objects with no properties or registry name, unlike the game's registered
 * items.
 */
public class Items {
	public static final Item AIR = new Item();
	public static final Item BEETROOT = new Item();
	public static final Item GLOW_BERRIES = new Item();
	public static final Item SWEET_BERRIES = new Item();
	public static final Item APPLE = new Item();
	public static final Item CARROT = new Item();
	public static final Item CARVED_PUMPKIN = new Item();
	public static final Item MELON = new Item();
	public static final Item SKELETON_SKULL = new Item();
	public static final Item WITHER_SKELETON_SKULL = new Item();
	public static final Item PLAYER_HEAD = new Item();
	public static final Item ZOMBIE_HEAD = new Item();
	public static final Item CREEPER_HEAD = new Item();
	public static final Item BLUE_WOOL = new Item();
	public static final Item GREEN_WOOL = new Item();
	public static final Item RED_WOOL = new Item();
	public static final Item PINK_WOOL = new Item();
	public static final Item GRAY_WOOL = new Item();
}
