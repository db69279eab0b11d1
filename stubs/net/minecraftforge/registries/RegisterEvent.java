// Stand-in for the host (Forge): posted on each mod bus when the host runs registration.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/**
 * One event for all registries here; Forge posts one per registry.
 */
public class RegisterEvent extends Event {
}
