// Stand-in for the host (Forge): marks a mod's main class, and the classes whose listeners the loader registers.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	/** The mod id. */
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		/**
		 * Must be given here; in Forge it defaults to the FORGE bus.
		 */
		Bus bus();

		/** The sides that load the class; none named means both. The stand-in plays the client. */
		Dist[] value() default {};

		enum Bus {
			MOD
		}
	}
}
