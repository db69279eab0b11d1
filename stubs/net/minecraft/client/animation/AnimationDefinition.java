// Stand-in for the host (Minecraft): a keyframed animation that turns model parts by their names.
package net.minecraft.client.animation;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

/**
 * This stub animates rotation alone, linearly; Minecraft's animations also move and scale parts
 * and may use Catmull-Rom interpolation.
 */
public record AnimationDefinition(float length, boolean looping, Map<String, List<Keyframe>> animations) {
	/**
	 * Adds to each named part the rotation its keyframes give at that time, linear between two
	 * keyframes, times the strength.
	 */
	public void apply(ModelPart root, float seconds, float strength) {
		float time = this.looping ? seconds % this.length : Math.min(seconds, this.length);
		this.animations.forEach((name, keyframes) -> {
			ModelPart part = root.findDescendant(name);
			if (part == null)
				return;
			int next = 0;
			while (next < keyframes.size() - 1 && keyframes.get(next).timestamp() < time)
				next++;
			Keyframe to = keyframes.get(next);
			Keyframe from = keyframes.get(Math.max(next - 1, 0));
			float span = to.timestamp() - from.timestamp();
			float delta = span > 0.0F ? Math.min((time - from.timestamp()) / span, 1.0F) : 0.0F;
			float radians = strength * (float) Math.PI / 180.0F;
			part.xRot += (from.xDegrees() + (to.xDegrees() - from.xDegrees()) * delta) * radians;
			part.yRot += (from.yDegrees() + (to.yDegrees() - from.yDegrees()) * delta) * radians;
			part.zRot += (from.zDegrees() + (to.zDegrees() - from.zDegrees()) * delta) * radians;
		});
	}

	public static class Builder {
		private final float length;
		private boolean looping;
		private final Map<String, List<Keyframe>> animations = new LinkedHashMap<>();

		private Builder(float length) {
			this.length = length;
		}

		public static Builder withLength(float length) {
			return new Builder(length);
		}

		public Builder looping() {
			this.looping = true;
			return this;
		}

		public Builder addAnimation(String part, Keyframe... keyframes) {
			// Replaces earlier keyframes for the part, whereas Minecraft adds another channel.
			this.animations.put(part, List.of(keyframes));
			return this;
		}

		public AnimationDefinition build() {
			return new AnimationDefinition(this.length, this.looping, this.animations);
		}
	}
}
