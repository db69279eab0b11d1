// Stand-in for the host (Minecraft): draws a living entity's model, then its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected final M model;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(M model) {
		this.model = model;
	}

	public M getModel() {
		return this.model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	/** Changes the pose before the model is drawn; none by default. */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/** The overlay value: how white the entity flashes (0 to 1) in the low bits, over the plain overlay row. */
	public static int m_115338_(LivingEntity entity, float whiteness) {
		return (int) (whiteness * 15.0F) | 10 << 16;
	}

	@Override
	public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		poseStack.pushPose();
		this.m_7546_(entity, poseStack, partialTick);
		float ageInTicks = entity.tickCount + partialTick;
		float netHeadYaw = entity.yHeadRot - entity.yBodyRot;
		this.model.m_6973_(entity, entity.walkPosition, entity.walkSpeed, ageInTicks, netHeadYaw, entity.xRot);
		// Unlike Minecraft, the pose is neither flipped nor turned by body yaw before drawing.
		this.model.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(this.m_5478_(entity))), packedLight, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		for (RenderLayer<T, M> layer : this.layers)
			layer.m_6494_(poseStack, buffers, packedLight, entity, entity.walkPosition, entity.walkSpeed, partialTick, ageInTicks, netHeadYaw, entity.xRot);
		poseStack.popPose();
	}
}
