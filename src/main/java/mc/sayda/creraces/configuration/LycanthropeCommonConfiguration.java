/*
 * Defines one double, lycanthrope.a1, with default 1200.0, and builds SPEC from it once when the
 * class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class LycanthropeCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> LYCANA1;

	static {
		BUILDER.push("lycanthrope");
		LYCANA1 = BUILDER.define("a1", 1200.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
