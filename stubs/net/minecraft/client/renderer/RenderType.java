// Stand-in for the host (Minecraft): how a texture is drawn.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
	/** Glowing: drawn at full brightness whatever the light. */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("glowing", texture);
	}

	/** The ordinary type of a model's texture and its overlays. */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("cutout", texture);
	}
}
