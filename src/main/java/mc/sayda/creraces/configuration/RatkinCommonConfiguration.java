/*
 * Defines one double, ratkin.passive, with default 60.0 and no range, and builds SPEC once when
 * the class loads.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RatkinCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> RATKINPASSIVE;

	static {
		BUILDER.push("ratkin");
		RATKINPASSIVE = BUILDER.define("passive", 60.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
