// Stand-in for the host (Minecraft): a part's rotation, in degrees, at one time of an animation, in seconds.
package net.minecraft.client.animation;

public record Keyframe(float timestamp, float xDegrees, float yDegrees, float zDegrees) {
}
