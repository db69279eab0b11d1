// Stand-in for the host (Minecraft): a player, who holds items in its hands.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public Player(EntityType<Player> type, Level level) {
		super(type, level);
	}
}
