// Stand-in for the host (Minecraft): anything that stands in a level, with a position and saved data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final CompoundTag persistentData = new CompoundTag();
	private double x;
	private double y;
	private double z;
	/** Where the entity stood when its last tick ended. */
	protected double xo;
	protected double zo;
	/** Pitch, in degrees. */
	public float xRot;
	public int tickCount;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return this.type;
	}

	public Level level() {
		return this.level;
	}

	public double getX() {
		return this.x;
	}

	public double getY() {
		return this.y;
	}

	public double getZ() {
		return this.z;
	}

	/** Moves the entity; the move counts as walking. */
	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Puts the entity somewhere, as a teleport: not a walk. */
	public void moveTo(double x, double y, double z) {
		this.setPos(x, y, z);
		this.xo = x;
		this.zo = z;
	}

	/**
	 * Gives a double here; Minecraft's distanceTo gives a float.
	 */
	public double distanceTo(Entity other) {
		return Math.sqrt(Math.pow(other.x - this.x, 2) + Math.pow(other.y - this.y, 2) + Math.pow(other.z - this.z, 2));
	}

	/** Data that the summon and data commands write under ForgeData. */
	public CompoundTag getPersistentData() {
		return this.persistentData;
	}

	public void tick() {
		this.tickCount++;
	}
}
