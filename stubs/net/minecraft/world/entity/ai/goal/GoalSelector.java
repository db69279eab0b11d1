// Stand-in for the host (Minecraft): runs a mob's goals each tick, in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		this.goals.add(Map.entry(priority, goal));
		this.goals.sort(Comparator.comparing(Map.Entry::getKey));
	}

	/** Stops the running goals that can't go on, starts those that can, then ticks the running ones. */
	public void tick() {
		for (Map.Entry<Integer, Goal> entry : this.goals) {
			Goal goal = entry.getValue();
			if (this.running.contains(goal) && !goal.m_8045_()) {
				goal.stop();
				this.running.remove(goal);
			} else if (!this.running.contains(goal) && goal.m_8036_()) {
				goal.start();
				this.running.add(goal);
			}
		}
		for (Map.Entry<Integer, Goal> entry : this.goals)
			if (this.running.contains(entry.getValue()))
				entry.getValue().tick();
	}
}
