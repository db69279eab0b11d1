/*
 * Tests each rule of both creatures on its own. One level key draws one overlay, and a hat item
 * draws only from the head slot. Every condition procedure answers false for a null entity, and
 * level layers keep a fixed order. The walk pose and Leroy's pull toward each favourite food are
 * also checked. Overlays are the drawn textures after the first two, the base and the glowing
 * bulb.
 */
package net.drarivo.polpett;

import static net.drarivo.polpett.TestHost.draw;
import static net.drarivo.polpett.TestHost.player;
import static net.drarivo.polpett.TestHost.spawn;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.drarivo.polpett.client.renderer.PolpettJaneRenderer;
import net.drarivo.polpett.entity.PolpettJaneEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** Which layer each procedure draws, their order, the walk, and each food. */
class PolpettRulesTest {
	/**
	 * Both creatures are tested on each key at levels 1 to 3; this order is also the layer order
	 * the ordering test expects.
	 */
	private static final String[] FEATURES = { "tail", "gill", "ear", "mandible", "wing", "antler" };
	/**
	 * Each hat item paired with the name part of its texture file, polpett_<name>_hat.png.
	 */
	private static final Object[][] HATS = { { Items.CARVED_PUMPKIN, "pumpkin" }, { Items.MELON, "melon" }, { Items.SKELETON_SKULL, "skull" }, { Items.WITHER_SKELETON_SKULL, "wither_skull" },
			{ Items.PLAYER_HEAD, "player_head" }, { Items.ZOMBIE_HEAD, "zombie_head" }, { Items.CREEPER_HEAD, "creeper_head" }, { Items.BLUE_WOOL, "blue_wool" }, { Items.GREEN_WOOL, "green_wool" },
			{ Items.RED_WOOL, "red_wool" }, { Items.PINK_WOOL, "pink_wool" }, { Items.GRAY_WOOL, "grey_wool" } };
	/**
	 * Each value stored under favorite_food, paired with the item that must tempt Leroy.
	 */
	private static final Object[][] FOODS = { { "beetroots", Items.BEETROOT }, { "glowberries", Items.GLOW_BERRIES }, { "berries", Items.SWEET_BERRIES }, { "apples", Items.APPLE },
			{ "carrots", Items.CARROT } };

	@Test
	void eachLevelLayerDrawsForItsOwnKeyAndLevelAlone() {
		for (String creature : List.of("jane", "leroy")) {
			for (String feature : FEATURES) {
				for (int level = 1; level <= 3; level++) {
					// A fresh level and entity per case, so no key from an earlier case can add a
					// layer.
					LivingEntity entity = spawn("polpett_" + creature, new Level());
					entity.getPersistentData().putDouble(feature, level);
					// Exactly one overlay may draw; for example jane with wing 2 gives only
					// polpett_jane_wing2.png cutout.
					assertEquals(List.of("polpett_" + creature + "_" + feature + level + ".png cutout"), overlays(entity), creature + " " + feature + "=" + level);
				}
			}
		}
	}

	@Test
	void eachHatDrawsForItsItemInTheHeadSlotAloneNotInTheHand() {
		for (String creature : List.of("jane", "leroy")) {
			for (Object[] hat : HATS) {
				LivingEntity entity = spawn("polpett_" + creature, new Level());
				// The item in the main hand alone must draw no hat.
				entity.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack((Item) hat[0]));
				assertEquals(List.of(), overlays(entity), creature + " holding " + hat[1]);
				entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack((Item) hat[0]));
				// It stays in the main hand here, so this overlay comes from the head slot and
				// nothing adds a second.
				assertEquals(List.of("polpett_" + hat[1] + "_hat.png cutout"), overlays(entity), creature + " wearing " + hat[1]);
			}
		}
	}

	@Test
	void everyProcedureIsFalseForNoEntity() throws ReflectiveOperationException {
		List<String> procedures = new ArrayList<>();
		// Builds class names from the same lists; tail at level 2 gives TailLevel2Procedure, and
		// blue wool gives PolpettWearingBlueWoolHatProcedure.
		for (String feature : FEATURES)
			for (int level = 1; level <= 3; level++)
				procedures.add(Character.toUpperCase(feature.charAt(0)) + feature.substring(1) + "Level" + level);
		for (String hat : List.of("Pumpkin", "Melon", "Skull", "WitherSkull", "PlayerHead", "ZombieHead", "CreeperHead", "BlueWoolHat", "GreenWoolHat", "RedWoolHat", "PinkWoolHat", "GreyWoolHat"))
			procedures.add("PolpettWearing" + hat);
		for (String food : List.of("Beetroots", "Glowberries", "Berries", "Apples", "Carrots"))
			procedures.add("PolpettFavoriteFood" + food);
		for (String procedure : procedures) {
			// A class or execute(Entity) method that cannot be found throws
			// ReflectiveOperationException and fails the test.
			Class<?> type = Class.forName("net.drarivo.polpett.procedures." + procedure + "Procedure");
			assertFalse((Boolean) type.getMethod("execute", Entity.class).invoke(null, (Entity) null), procedure);
		}
	}

	/**
	 * Each time a level layer asks for its buffer, the level moves one step in the order its
	 * layers should come: every level is drawn only if the later layers are that next level.
	 */
	@Test
	void antlerLayersComeInRisingOrderAndTheOtherFeaturesInFallingOrder() {
		for (String creature : List.of("jane", "leroy")) {
			LivingEntity entity = spawn("polpett_" + creature, new Level());
			// Each key starts at the first level the expected order wants: antler at 1, the rest
			// at 3.
			for (String feature : FEATURES)
				entity.getPersistentData().putDouble(feature, feature.equals("antler") ? 1 : 3);
			Pattern level = Pattern.compile("polpett_" + creature + "_([a-z]+)([0-9])\\.png");
			// Runs as each buffer is requested and moves the matched key one step; drawing tail3
			// sets tail to 2, so a later tail2 layer draws. Base and bulb names do not match the
			// pattern.
			List<String> textures = draw(entity, file -> {
				Matcher matcher = level.matcher(file);
				if (matcher.matches())
					entity.getPersistentData().putDouble(matcher.group(1), Integer.parseInt(matcher.group(2)) + (matcher.group(1).equals("antler") ? 1 : -1));
			}).textures();
			List<String> expected = new ArrayList<>(List.of("polpett_" + creature + ".png cutout", "polpett_" + creature + "_bulb.png glowing"));
			// Three levels per feature in FEATURES order, e.g. tail3, tail2, tail1; after tail1
			// the key is 0, so nothing more draws for it.
			for (String feature : FEATURES)
				for (int step = 0; step < 3; step++)
					expected.add("polpett_" + creature + "_" + feature + (feature.equals("antler") ? 1 + step : 3 - step) + ".png cutout");
			assertEquals(expected, textures);
		}
	}

	@Test
	void theWalkTurnsLegsAndTailOnlyWhileWalkingAndTheHeadFollowsYawAndPitch() {
		PolpettJaneEntity jane = (PolpettJaneEntity) spawn("polpett_jane", new Level());
		// The test poses the renderer's own model, the same instance that draws.
		var model = ((PolpettJaneRenderer) TestHost.RENDERERS.getRenderer(jane)).getModel();
		for (float walkSpeed : new float[] { 0.0F, 1.0F }) {
			// Walk position 2, the loop's walk speed, age 0, head yaw 30 and pitch 10 degrees.
			model.m_6973_(jane, 2.0F, walkSpeed, 0.0F, 30.0F, 10.0F);
			for (float legAngle : new float[] { model.leg0.xRot, model.leg1.xRot, model.leg2.xRot, model.leg3.xRot, model.tail.yRot }) {
				// At speed 0 every leg's x angle and the tail's y angle must be exactly 0; at
				// speed 1 each must be nonzero.
				if (walkSpeed == 0.0F)
					assertEquals(0.0F, legAngle);
				else
					assertNotEquals(0.0F, legAngle);
			}
			// At both speeds the head takes the yaw and pitch converted to radians.
			assertEquals(Math.toRadians(30.0D), model.head.yRot, 1e-6);
			assertEquals(Math.toRadians(10.0D), model.head.xRot, 1e-6);
		}
	}

	@Test
	void eachFavouriteFoodTemptsLeroyWithItsOwnItemOnly() {
		for (int food = 0; food < FOODS.length; food++) {
			Level level = new Level();
			// The favourite is held at x 6 and the next food in FOODS at x -6; carrots wrap round
			// to beetroots.
			Player favourite = player(level, 6.0D);
			favourite.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack((Item) FOODS[food][1]));
			Player other = player(level, -6.0D);
			other.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack((Item) FOODS[(food + 1) % FOODS.length][1]));
			LivingEntity leroy = spawn("polpett_leroy", level);
			leroy.getPersistentData().putString("favorite_food", (String) FOODS[food][0]);
			PolpettModTest.tick(level, 3);
			// Being past x 0.5 shows Leroy went toward its own food, not the other player's.
			assertTrue(leroy.getX() > 0.5D, FOODS[food][0] + " went to " + leroy.getX() + ", not toward its food");
		}
	}

	private static List<String> overlays(LivingEntity entity) {
		List<String> textures = draw(entity).textures();
		// Skips the base and bulb entries, which every draw has first.
		return textures.subList(2, textures.size());
	}
}
