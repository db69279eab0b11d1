package net.drarivo.polpett;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.drarivo.polpett.client.model.Modelpolpett;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once through the stand-in, as the example does, and spawns and draws as the host would. */
final class TestHost {
	static final EntityRenderDispatcher RENDERERS;

	static {
		try {
			// Loaded once per run; a failure makes every use of TestHost fail.
			RENDERERS = ModLoader.load(PolpettMod.class);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	/** What one draw asked for: each texture as "file type" in order, all vertices, and the size on x, y and z. */
	record Drawing(List<String> textures, int vertices, float[] size) {
		/** From a measure that holds the vertex count, then the least x, y and z, then the greatest. */
		static Drawing of(List<String> textures, float[] measure) {
			// Size is greatest minus least per axis: x from 0.1 to 0.6 gives 0.5.
			return new Drawing(textures, (int) measure[0], new float[] { measure[4] - measure[1], measure[5] - measure[2], measure[6] - measure[3] });
		}
	}

	private TestHost() {
	}

	static LivingEntity spawn(String name, Level level) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("polpett_mod:" + name));
		LivingEntity entity = (LivingEntity) type.create(level);
		level.addFreshEntity(entity);
		return entity;
	}

	static Player player(Level level, double x) {
		Player player = EntityType.PLAYER.create(level);
		player.moveTo(x, 0.0D, 0.0D);
		level.addFreshEntity(player);
		return player;
	}

	static Drawing draw(LivingEntity entity, Consumer<String> onTexture) {
		List<String> textures = new ArrayList<>();
		float[] measure = newMeasure();
		RENDERERS.render(entity, 0.0F, new PoseStack(), type -> {
			// Keeps the file name after the last '/'; a path with none stays whole.
			String file = type.texture().path().substring(type.texture().path().lastIndexOf('/') + 1);
			textures.add(file + " " + type.name());
			// Runs before the buffer is handed back, so it can change the entity's data before the
			// next layer is checked.
			onTexture.accept(file);
			return measuring(measure);
		}, 15728880);
		return Drawing.of(textures, measure);
	}

	static Drawing draw(LivingEntity entity) {
		return draw(entity, file -> {
		});
	}

	/** The baked model layer drawn alone, unscaled and unposed. */
	static Drawing drawModelLayer() {
		float[] measure = newMeasure();
		Modelpolpett.createBodyLayer().bakeRoot().render(new PoseStack(), measuring(measure));
		return Drawing.of(List.of(), measure);
	}

	private static float[] newMeasure() {
		float[] measure = new float[7];
		// Least starts at the largest float and greatest at its negative, so the first vertex sets
		// both; with no vertices every size is negative infinity.
		Arrays.fill(measure, 1, 4, Float.MAX_VALUE);
		Arrays.fill(measure, 4, 7, -Float.MAX_VALUE);
		return measure;
	}

	private static VertexConsumer measuring(float[] measure) {
		return (x, y, z) -> {
			float[] vertex = { x, y, z };
			measure[0]++;
			for (int axis = 0; axis < 3; axis++) {
				measure[1 + axis] = Math.min(measure[1 + axis], vertex[axis]);
				measure[4 + axis] = Math.max(measure[4 + axis], vertex[axis]);
			}
		};
	}
}
