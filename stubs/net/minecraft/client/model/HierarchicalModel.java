// Stand-in for the host (Minecraft): a model drawn from one root part, which can play keyframed animations.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart m_142109_();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.m_142109_().render(poseStack, consumer);
	}

	/**
	 * Plays a walk animation: its time runs with the walk position (20 a second at full speed)
	 * times the speed, and its strength is the walk speed times the scale, at most 1.
	 */
	protected void m_267799_(AnimationDefinition animation, float limbSwing, float limbSwingAmount, float speed, float scale) {
		animation.apply(this.m_142109_(), limbSwing * speed / 20.0F, Math.min(limbSwingAmount * scale, 1.0F));
	}
}
