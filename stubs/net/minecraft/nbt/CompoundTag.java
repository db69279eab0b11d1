// Stand-in for the host (Minecraft): an entity's saved data, as the summon and data commands set it.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void putDouble(String key, double value) {
		this.values.put(key, value);
	}

	public void putString(String key, String value) {
		this.values.put(key, value);
	}

	/** The number under the key, or 0 where there is none. */
	public double getDouble(String key) {
		return this.values.get(key) instanceof Number number ? number.doubleValue() : 0.0D;
	}

	/** The text under the key, or "" where there is none. */
	public String getString(String key) {
		return this.values.get(key) instanceof String text ? text : "";
	}
}
