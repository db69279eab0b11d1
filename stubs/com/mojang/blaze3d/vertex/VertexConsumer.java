// Stand-in for the host (Minecraft): takes the vertices of what is drawn, already through the pose.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void vertex(float x, float y, float z);
}
