// Stand-in for the host (Minecraft): something a mob does while it can.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	/** Whether the goal can start. */
	public abstract boolean m_8036_();

	/** Whether the running goal goes on. */
	public boolean m_8045_() {
		return this.m_8036_();
	}

	public void stop() {
	}

	public void tick() {
	}
}
