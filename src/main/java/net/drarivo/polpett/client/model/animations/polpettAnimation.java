/*
 * Holds one looping walk animation whose channels are keyed by the part names Modelpolpett
 * declares. A name that matches no part leaves that motion undrawn.
 */
package net.drarivo.polpett.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;

/** Walk cycle of one second: diagonal legs swing together, and the tail sways from side to side. */
public class polpettAnimation {
	/**
	 * leg0 and leg3 share keyframes, and leg1 and leg2 hold the opposite values, so diagonal pairs
	 * swing together. At 0.0, leg0 is at 30 while leg1 is at -30; at 0.5 they swap. The frames at
	 * 1.0 repeat those at 0.0, so the loop restarts without a jump.
	 */
	public static final AnimationDefinition walk = AnimationDefinition.Builder.withLength(1.0F).looping()
			.addAnimation("leg0", new Keyframe(0.0F, 30.0F, 0.0F, 0.0F), new Keyframe(0.5F, -30.0F, 0.0F, 0.0F), new Keyframe(1.0F, 30.0F, 0.0F, 0.0F))
			.addAnimation("leg1", new Keyframe(0.0F, -30.0F, 0.0F, 0.0F), new Keyframe(0.5F, 30.0F, 0.0F, 0.0F), new Keyframe(1.0F, -30.0F, 0.0F, 0.0F))
			.addAnimation("leg2", new Keyframe(0.0F, -30.0F, 0.0F, 0.0F), new Keyframe(0.5F, 30.0F, 0.0F, 0.0F), new Keyframe(1.0F, -30.0F, 0.0F, 0.0F))
			.addAnimation("leg3", new Keyframe(0.0F, 30.0F, 0.0F, 0.0F), new Keyframe(0.5F, -30.0F, 0.0F, 0.0F), new Keyframe(1.0F, 30.0F, 0.0F, 0.0F))
			.addAnimation("tail", new Keyframe(0.0F, 0.0F, -15.0F, 0.0F), new Keyframe(0.5F, 0.0F, 15.0F, 0.0F), new Keyframe(1.0F, 0.0F, -15.0F, 0.0F))
			.build();
}
