// Stand-in for the host (Minecraft): names one model layer that a mod registers and a renderer bakes.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
