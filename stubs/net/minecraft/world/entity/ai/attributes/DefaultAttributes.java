// Stand-in for the host (Minecraft): the attributes registered for each entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	public static void put(EntityType<?> type, AttributeSupplier attributes) {
		SUPPLIERS.put(type, attributes);
	}

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		AttributeSupplier attributes = SUPPLIERS.get(type);
		if (attributes == null)
			throw new IllegalStateException("No attributes registered for " + type);
		return attributes;
	}
}
