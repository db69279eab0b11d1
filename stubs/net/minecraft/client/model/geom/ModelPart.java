// Stand-in for the host (Minecraft): one part of a model, with its cubes, its pose and its named children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	public float x;
	public float y;
	public float z;
	public float xRot;
	public float yRot;
	public float zRot;
	/** Each cube as its corner and size, in sixteenths of a block: x, y, z, width, height, depth. */
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	private final float[] initialPose;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, float x, float y, float z) {
		this.cubes = cubes;
		this.children = children;
		this.x = x;
		this.y = y;
		this.z = z;
		this.initialPose = new float[] { x, y, z, 0.0F, 0.0F, 0.0F };
	}

	public ModelPart getChild(String name) {
		ModelPart child = this.children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** The part of that name anywhere below this one, or null. */
	public ModelPart findDescendant(String name) {
		return this.children.containsKey(name) ? this.children.get(name)
				: this.children.values().stream().map(child -> child.findDescendant(name)).filter(part -> part != null).findFirst().orElse(null);
	}

	/** This part and every part below it. */
	public Stream<ModelPart> m_171331_() {
		return Stream.concat(Stream.of(this), this.children.values().stream().flatMap(ModelPart::m_171331_));
	}

	/** Puts the part back to the pose it was baked with. */
	public void m_233569_() {
		this.x = this.initialPose[0];
		this.y = this.initialPose[1];
		this.z = this.initialPose[2];
		this.xRot = this.initialPose[3];
		this.yRot = this.initialPose[4];
		this.zRot = this.initialPose[5];
	}

	/** Sends the eight corners of each cube, then the children, through the pose and this part's own pose. */
	public void render(PoseStack poseStack, VertexConsumer consumer) {
		poseStack.pushPose();
		poseStack.last().translate(this.x / 16.0F, this.y / 16.0F, this.z / 16.0F).rotateZYX(this.zRot, this.yRot, this.xRot);
		for (float[] cube : this.cubes) {
			// Eight corners per cube; Minecraft sends four vertices for each of six faces, so
			// vertex counts differ.
			for (int corner = 0; corner < 8; corner++) {
				Vector3f vertex = new Vector3f(cube[0] + (corner & 1) * cube[3], cube[1] + (corner >> 1 & 1) * cube[4], cube[2] + (corner >> 2) * cube[5]);
				poseStack.last().transformPosition(vertex.div(16.0F));
				consumer.vertex(vertex.x, vertex.y, vertex.z);
			}
		}
		for (ModelPart child : this.children.values())
			child.render(poseStack, consumer);
		poseStack.popPose();
	}
}
