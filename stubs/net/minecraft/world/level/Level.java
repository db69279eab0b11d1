// Stand-in for the host (Minecraft): the entities of one world, ticked together.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	private final List<Entity> entities = new ArrayList<>();

	public void addFreshEntity(Entity entity) {
		this.entities.add(entity);
	}

	public List<Player> players() {
		return this.entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}

	public void tick() {
		for (Entity entity : List.copyOf(this.entities))
			entity.tick();
	}
}
