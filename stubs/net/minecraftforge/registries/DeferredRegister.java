// Stand-in for the host (Forge): entries that a mod names now and the host registers when it runs registration.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final IForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean onBus;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(this.modid + ":" + name));
		// A repeated name, or a call after registration, doesn't throw here as it does in Forge.
		this.entries.put(entry, supplier);
		return entry;
	}

	/** Registers the entries when the host posts its registration on this bus. */
	public void register(IEventBus bus) {
		if (this.onBus)
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		this.onBus = true;
		bus.register(this);
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	void addEntries(RegisterEvent event) {
		this.entries.forEach((entry, supplier) -> {
			T value = supplier.get();
			this.registry.register(entry.name, value);
			((RegistryObject<T>) entry).value = value;
		});
	}
}
