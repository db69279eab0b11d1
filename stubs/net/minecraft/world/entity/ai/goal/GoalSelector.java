// Stand-in for the host (Minecraft): runs a mob's goals each tick, in priority order.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	/** The goals, sorted by priority, lowest first. */
	private final List<Goal> goals = new ArrayList<>();
	private final Map<Goal, Integer> priorities = new HashMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		this.priorities.put(goal, priority);
		this.goals.add(goal);
		this.goals.sort(Comparator.comparing(this.priorities::get));
	}

	/** Stops the running goals that can't go on, starts those that can, then ticks the running ones. */
	public void tick() {
		// Any goal that can start runs alongside the rest; in Minecraft, goals sharing a control
		// flag exclude each other.
		for (Goal goal : this.goals) {
			if (this.running.contains(goal) && !goal.m_8045_()) {
				goal.stop();
				this.running.remove(goal);
			} else if (!this.running.contains(goal) && goal.m_8036_()) {
				this.running.add(goal);
			}
		}
		for (Goal goal : this.goals)
			if (this.running.contains(goal))
				goal.tick();
	}
}
