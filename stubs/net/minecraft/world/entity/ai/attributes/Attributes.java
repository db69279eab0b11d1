// Stand-in for the host (Minecraft): the attributes that the mod gives its entities.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute MAX_HEALTH = new Attribute("max_health");
	/** Blocks a tick at full speed. */
	public static final Attribute MOVEMENT_SPEED = new Attribute("movement_speed");
}
