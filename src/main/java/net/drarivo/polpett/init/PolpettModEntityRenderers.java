/*
 * Client-side registration on the mod bus. One handler registers the model's layer definition
 * under its layer location, and the other binds each creature type to its renderer constructor.
 * The renderers later bake their model from that registered layer.
 */
package net.drarivo.polpett.init;

import net.drarivo.polpett.client.model.Modelpolpett;
import net.drarivo.polpett.client.renderer.PolpettJaneRenderer;
import net.drarivo.polpett.client.renderer.PolpettLeroyRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PolpettModEntityRenderers {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Passed as a supplier, so the layer is only built when the event's owner asks for it.
		event.registerLayerDefinition(Modelpolpett.LAYER_LOCATION, Modelpolpett::createBodyLayer);
	}

	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Calls get() on the entity types, which must already be registered.
		event.registerEntityRenderer(PolpettModEntities.POLPETT_JANE.get(), PolpettJaneRenderer::new);
		event.registerEntityRenderer(PolpettModEntities.POLPETT_LEROY.get(), PolpettLeroyRenderer::new);
	}
}
