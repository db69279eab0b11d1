// Stand-in for the host (Minecraft): one measure of a living entity, such as its speed.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name) {
}
