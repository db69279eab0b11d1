// Stand-in for the host (Minecraft): makes the registered renderers and draws each entity with its type's renderer.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

	public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers, EntityRendererProvider.Context context) {
		providers.forEach((type, provider) -> this.renderers.put(type, provider.create(context)));
	}

	@SuppressWarnings("unchecked")
	public <E extends Entity> EntityRenderer<? super E> getRenderer(E entity) {
		EntityRenderer<? super E> renderer = (EntityRenderer<? super E>) this.renderers.get(entity.getType());
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.getType());
		return renderer;
	}

	/**
	 * Draws only the entity's renderer output; Minecraft's dispatcher also takes position and yaw,
	 * and adds shadows and flames.
	 */
	public <E extends Entity> void render(E entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		this.getRenderer(entity).render(entity, partialTick, poseStack, buffers, packedLight);
	}
}
