// Stand-in for the host (Minecraft): the kind of an entity type; the stand-in spawns nothing by itself, so it is not kept.
package net.minecraft.world.entity;

public enum MobCategory {
	/**
	 * Only two kinds here; Minecraft also has MONSTER, AMBIENT and more.
	 */
	CREATURE, MISC
}
