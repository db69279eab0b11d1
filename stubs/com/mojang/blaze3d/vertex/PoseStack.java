// Stand-in for the host (Minecraft): a stack of pose matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
	private final Deque<Matrix4f> poses = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

	public void pushPose() {
		this.poses.push(new Matrix4f(this.poses.peek()));
	}

	public void popPose() {
		this.poses.pop();
	}

	/** The current pose, which callers may translate and rotate in place. */
	public Matrix4f last() {
		// Minecraft's last() returns a Pose instead.
		return this.poses.peek();
	}

	public void m_85841_(float x, float y, float z) {
		this.last().scale(x, y, z);
	}
}
