/*
 * Mod entry point. Its constructor attaches the entity deferred register to the mod event bus, so
 * both creature types get registered when the loader fires registration.
 */
package net.drarivo.polpett;

import net.drarivo.polpett.init.PolpettModEntities;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("polpett_mod")
public class PolpettMod {
	public static final String MODID = "polpett_mod";

	public PolpettMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PolpettModEntities.REGISTRY.register(bus);
	}
}
