// Stand-in for the host (Minecraft): where a part of a layer definition starts.
package net.minecraft.client.model.geom.builders;

public record PartPose(float x, float y, float z) {
	/**
	 * Offset only; Minecraft's PartPose also rotates.
	 */
	public static PartPose offset(float x, float y, float z) {
		return new PartPose(x, y, z);
	}
}
