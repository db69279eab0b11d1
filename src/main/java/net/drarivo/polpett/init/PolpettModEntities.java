/*
 * Creates the mod's entity register and declares the two creature types in it. It also supplies
 * their attributes when the mod bus fires the attribute creation event. The register must be
 * attached to the bus, as PolpettMod's constructor does, before the RegistryObjects can resolve.
 * registerAttributes calls get() on them, so it depends on registration having happened first.
 */
package net.drarivo.polpett.init;

import net.drarivo.polpett.PolpettMod;
import net.drarivo.polpett.entity.PolpettJaneEntity;
import net.drarivo.polpett.entity.PolpettLeroyEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PolpettModEntities {
	/**
	 * Entries are named under namespace "polpett_mod", so the ids are polpett_mod:polpett_jane and
	 * polpett_mod:polpett_leroy.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, PolpettMod.MODID);
	/**
	 * Both types are creatures with a 0.6 wide, 0.8 tall hitbox.
	 */
	public static final RegistryObject<EntityType<PolpettJaneEntity>> POLPETT_JANE = REGISTRY.register("polpett_jane",
			() -> EntityType.Builder.of(PolpettJaneEntity::new, MobCategory.CREATURE).sized(0.6f, 0.8f).build("polpett_jane"));
	public static final RegistryObject<EntityType<PolpettLeroyEntity>> POLPETT_LEROY = REGISTRY.register("polpett_leroy",
			() -> EntityType.Builder.of(PolpettLeroyEntity::new, MobCategory.CREATURE).sized(0.6f, 0.8f).build("polpett_leroy"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Pairs each type with its built attribute set. A type left out here would have no
		// attributes.
		event.put(POLPETT_JANE.get(), PolpettJaneEntity.createAttributes().build());
		event.put(POLPETT_LEROY.get(), PolpettLeroyEntity.createAttributes().build());
	}
}
