// Stand-in for the host (Forge): one registry, such as that of entity types, by name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new HashMap<>();

	void register(ResourceLocation key, V value) {
		if (this.values.putIfAbsent(key, value) != null)
			throw new IllegalStateException("Duplicate registration " + key);
	}

	/** The value registered under the name, or null. */
	public V getValue(ResourceLocation key) {
		return this.values.get(key);
	}
}
