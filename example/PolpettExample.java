// The example plays the host's part: it loads the mod through the stand-in, spawns one creature
// near a player, ticks the level, then draws the creature through its registered renderer.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.drarivo.polpett.PolpettMod;
import net.drarivo.polpett.client.model.Modelpolpett;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class PolpettExample {
	/**
	 * Passed to the dispatcher's render call below as the packed light argument.
	 */
	private static final int FULL_BRIGHT = 15728880;

	public static void main(String[] args) throws Exception {
		// The first argument is appended to "polpett_mod:polpett_" below, so only the two
		// registered names get past this check. Any other value, or no argument, exits with status
		// 2.
		if (args.length == 0 || !List.of("jane", "leroy").contains(args[0])) {
			System.err.println("usage: jane|leroy [key=number|key=text ...] [head=item] [hand=item]");
			System.exit(2);
		}
		// Loading must come first: the returned dispatcher is what later finds the renderer the
		// mod registered for the creature's type.
		EntityRenderDispatcher dispatcher = ModLoader.load(PolpettMod.class);
		Level level = new Level();
		Player player = EntityType.PLAYER.create(level);
		// The player stands six blocks along x, so the first printed distance is measured from
		// there to where the creature was created.
		player.moveTo(6.0D, 0.0D, 0.0D);
		level.addFreshEntity(player);
		// The type is looked up by registry name, so "leroy" gives polpett_mod:polpett_leroy. The
		// result is cast to a living entity so a head item can be set.
		LivingEntity entity = (LivingEntity) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("polpett_mod:polpett_" + args[0])).create(level);
		level.addFreshEntity(entity);
		// As the summon command's ForgeData and the item command would set them
		for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
			// A limit of 2 splits only at the first '=', so "favorite_food=a=b" keeps "a=b" as the
			// value. An argument without '=' gives a single element.
			String[] pair = arg.split("=", 2);
			if (pair.length < 2) {
				System.err.println("not key=value: " + arg);
				System.exit(2);
			} else if (pair[0].equals("head")) {
				// "head" and "hand" are matched before the data cases, so no persistent key with
				// either name can be set here.
				entity.setItemSlot(EquipmentSlot.HEAD, item(pair[1]));
			} else if (pair[0].equals("hand")) {
				// The item goes to the player, since tempt goals react to what a nearby player
				// holds.
				player.setItemSlot(EquipmentSlot.MAINHAND, item(pair[1]));
			} else if (pair[1].matches("-?[0-9]+(\\.[0-9]+)?")) {
				// Values such as "2" or "-1.5" are stored as doubles, so "antler=2" is what the
				// level procedures compare with 2. Forms like "1e3" or ".5" fail the pattern and
				// become text.
				entity.getPersistentData().putDouble(pair[0], Double.parseDouble(pair[1]));
			} else {
				// Anything else is stored as text, as "favorite_food=apples" must be for the food
				// procedures.
				entity.getPersistentData().putString(pair[0], pair[1]);
			}
		}
		System.out.printf("distance to player: %.2f%n", entity.distanceTo(player));
		// The distance printed after these ten ticks shows whether a tempt goal moved the creature
		// toward the player.
		for (int tick = 0; tick < 10; tick++)
			level.tick();
		System.out.printf("distance after 10 ticks: %.2f%n", entity.distanceTo(player));

		// The one-element array is a counter the vertex lambda below can increment even though the
		// record is immutable.
		record Drawn(RenderType type, int[] vertices) {
		}
		List<Drawn> drawn = new ArrayList<>();
		// Holds the minimum and maximum vertex y, starting inverted so the first vertex sets both.
		float[] extent = { Float.MAX_VALUE, -Float.MAX_VALUE };
		// Each render type the renderer requests adds a new Drawn. The consumer returned for it
		// counts that type's vertices and widens the y extent shared by all types.
		dispatcher.render(entity, 0.0F, new PoseStack(), type -> {
			Drawn texture = new Drawn(type, new int[1]);
			drawn.add(texture);
			return (x, y, z) -> {
				texture.vertices()[0]++;
				extent[0] = Math.min(extent[0], y);
				extent[1] = Math.max(extent[1], y);
			};
		}, FULL_BRIGHT);
		for (Drawn texture : drawn) {
			ResourceLocation location = texture.type().texture();
			// Looks for the texture on the class path under assets/<namespace>/<path>; a null
			// resource marks the line MISSING.
			boolean shipped = PolpettExample.class.getClassLoader().getResource("assets/" + location.namespace() + "/" + location.path()) != null;
			System.out.printf("drawn: %s (%s) %d vertices%s%n", location, texture.type().name(), texture.vertices()[0], shipped ? "" : " MISSING");
		}
		System.out.printf("height drawn: %.2f blocks; the model's own: %.2f%n", extent[1] - extent[0], modelHeight());
		// Both casts assume the registered renderer is a LivingEntityRenderer built on
		// Modelpolpett; any other renderer throws ClassCastException here.
		Modelpolpett<?> model = (Modelpolpett<?>) ((LivingEntityRenderer<?, ?>) dispatcher.getRenderer(entity)).getModel();
		// The model holds angles in radians, so they are converted back to degrees for printing.
		System.out.printf("head: pitch %.1f yaw %.1f degrees%n", Math.toDegrees(model.head.xRot), Math.toDegrees(model.head.yRot));
		System.out.printf("legs: %.1f %.1f %.1f %.1f degrees%n", Math.toDegrees(model.leg0.xRot), Math.toDegrees(model.leg1.xRot), Math.toDegrees(model.leg2.xRot), Math.toDegrees(model.leg3.xRot));
	}

	/**
	 * Matches the name to an upper-cased Items field, so "blue_wool" finds BLUE_WOOL. An unknown
	 * name exits with status 2, so the null return is never reached.
	 */
	private static ItemStack item(String name) throws IllegalAccessException {
		try {
			return new ItemStack((Item) Items.class.getField(name.toUpperCase(Locale.ROOT)).get(null));
		} catch (NoSuchFieldException e) {
			System.err.println("no such item: " + name);
			System.exit(2);
			return null;
		}
	}

	/** The height of the model as its layer definition has it, unscaled and unposed. */
	private static float modelHeight() {
		// For the parts in createBodyLayer, the top is the head at y 8 and the bottom the legs at
		// y 24, giving 16 model units.
		float[] extent = { Float.MAX_VALUE, -Float.MAX_VALUE };
		VertexConsumer measure = (x, y, z) -> {
			extent[0] = Math.min(extent[0], y);
			extent[1] = Math.max(extent[1], y);
		};
		Modelpolpett.createBodyLayer().bakeRoot().render(new PoseStack(), measure);
		return extent[1] - extent[0];
	}
}
