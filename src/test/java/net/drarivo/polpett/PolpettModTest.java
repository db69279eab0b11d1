/*
 * Runs the loaded mod through TestHost. Each test spawns Jane or Leroy by registry name and sets
 * persistent-data levels, a hat or a favourite food. It then checks the drawn texture list, how
 * Leroy moves over level ticks, or what was registered at load. Sizes and vertex counts are
 * measured against the bare model layer from TestHost.drawModelLayer, so no test fixes absolute
 * numbers.
 */
package net.drarivo.polpett;

import static net.drarivo.polpett.TestHost.draw;
import static net.drarivo.polpett.TestHost.player;
import static net.drarivo.polpett.TestHost.spawn;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.drarivo.polpett.client.renderer.PolpettJaneRenderer;
import net.drarivo.polpett.client.renderer.PolpettLeroyRenderer;
import net.drarivo.polpett.entity.PolpettJaneEntity;
import net.drarivo.polpett.entity.PolpettLeroyEntity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** The mod end to end: Jane drawn, Leroy drawn, Leroy tempted, and the mod's start. */
class PolpettModTest {
	/**
	 * With tail 2, antler 3 and a carved pumpkin on her head, the order must be base, glowing
	 * bulb, tail2, pumpkin hat, then antler3, so the hat falls between the tail and antler layers.
	 */
	@Test
	void janeIsDrawnWithBaseBulbAndHerOverlaysInOrderAtFourFifthsOfTheModel() {
		LivingEntity jane = spawn("polpett_jane", new Level());
		jane.getPersistentData().putDouble("tail", 2);
		jane.getPersistentData().putDouble("antler", 3);
		jane.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.CARVED_PUMPKIN));
		TestHost.Drawing drawing = draw(jane);
		assertEquals(List.of("polpett_jane.png cutout", "polpett_jane_bulb.png glowing", "polpett_jane_tail2.png cutout", "polpett_pumpkin_hat.png cutout", "polpett_jane_antler3.png cutout"),
				drawing.textures());
		assertScaledToFourFifths(drawing);
	}

	/**
	 * Leroy uses its own texture names; in this draw gill1 and wing2 come before the red wool hat.
	 */
	@Test
	void leroyIsDrawnWithItsOwnTexturesAtFourFifthsOfTheModel() {
		LivingEntity leroy = spawn("polpett_leroy", new Level());
		leroy.getPersistentData().putDouble("gill", 1);
		leroy.getPersistentData().putDouble("wing", 2);
		leroy.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.RED_WOOL));
		TestHost.Drawing drawing = draw(leroy);
		assertEquals(List.of("polpett_leroy.png cutout", "polpett_leroy_bulb.png glowing", "polpett_leroy_gill1.png cutout", "polpett_leroy_wing2.png cutout", "polpett_red_wool_hat.png cutout"),
				drawing.textures());
		assertScaledToFourFifths(drawing);
	}

	@Test
	void leroyFollowsItsFavouriteFoodAndStopsOnceItIsNoLongerFavouriteOrHeld() {
		Level level = new Level();
		// The player stands at x 6 and both Leroys start 6 away, which the unchanged distance of
		// "other" confirms; the apple sits in the offhand.
		Player player = player(level, 6.0D);
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.APPLE));
		LivingEntity leroy = spawn("polpett_leroy", level);
		leroy.getPersistentData().putString("favorite_food", "apples");
		LivingEntity other = spawn("polpett_leroy", level);
		other.getPersistentData().putString("favorite_food", "carrots");
		tick(level, 3);
		double afterFollowing = leroy.distanceTo(player);
		// Within three ticks Leroy must close more than half a block of the 6.
		assertTrue(afterFollowing < 6.0D - 0.5D, "moved " + (6.0D - afterFollowing));
		// The carrot-loving Leroy stays exactly 6 away, so a food that is not its favourite gives
		// no pull.
		assertEquals(6.0D, other.distanceTo(player), 1e-9);

		// Changing the favourite mid-chase must stop Leroy at once: three more ticks leave the
		// distance unchanged to within 1e-9.
		leroy.getPersistentData().putString("favorite_food", "carrots");
		tick(level, 3);
		assertEquals(afterFollowing, leroy.distanceTo(player), 1e-9);

		// With the favourite restored but the offhand emptied, Leroy again stays put, so the food
		// must be held.
		leroy.getPersistentData().putString("favorite_food", "apples");
		player.setItemSlot(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
		tick(level, 3);
		assertEquals(afterFollowing, leroy.distanceTo(player), 1e-9);
	}

	@Test
	void theModRegistersBothTypesWithAttributesTheirRenderersAndTheModelLayer() {
		Level level = new Level();
		LivingEntity jane = spawn("polpett_jane", level);
		LivingEntity leroy = spawn("polpett_leroy", level);
		assertInstanceOf(PolpettJaneEntity.class, jane);
		assertInstanceOf(PolpettLeroyEntity.class, leroy);
		assertEquals(10.0D, ((Mob) jane).getAttributeValue(Attributes.MAX_HEALTH));
		assertEquals(0.3D, ((Mob) leroy).getAttributeValue(Attributes.MOVEMENT_SPEED));
		assertInstanceOf(PolpettJaneRenderer.class, TestHost.RENDERERS.getRenderer(jane));
		assertInstanceOf(PolpettLeroyRenderer.class, TestHost.RENDERERS.getRenderer(leroy));
		// With no levels or hats set, only the base and bulb passes draw, one full copy of the
		// layer each, hence twice its vertices.
		int layerVertices = TestHost.drawModelLayer().vertices();
		assertEquals(2 * layerVertices, draw(jane).vertices());
		assertEquals(2 * layerVertices, draw(leroy).vertices());
	}

	/**
	 * Compares extents rather than positions, so shifting the whole model leaves this passing; a
	 * layer 1.0 tall must draw 0.8 tall, within 1e-5.
	 */
	private static void assertScaledToFourFifths(TestHost.Drawing drawing) {
		float[] model = TestHost.drawModelLayer().size();
		assertArrayEquals(new float[] { 0.8F * model[0], 0.8F * model[1], 0.8F * model[2] }, drawing.size(), 1e-5F);
	}

	static void tick(Level level, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			level.tick();
	}
}
