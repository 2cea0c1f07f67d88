/*
 * Builds the general config spec once in a static block: three compat booleans in a compat section
 * and forceselect in a races section, all false by default.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CreracesCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Boolean> COLDSWEAT;
	public static final ForgeConfigSpec.ConfigValue<Boolean> VAMPIRISM;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MERMOD;
	public static final ForgeConfigSpec.ConfigValue<Boolean> FORCESELECT;

	static {
		// push and pop must pair up, because a define between them lands in that section; this
		// yields keys such as compat.coldsweat and races.forceselect.
		BUILDER.push("compat");
		COLDSWEAT = BUILDER.define("coldsweat", false);
		VAMPIRISM = BUILDER.define("vampirism", false);
		MERMOD = BUILDER.define("mermod", false);
		BUILDER.pop();
		BUILDER.push("races");
		FORCESELECT = BUILDER.define("forceselect", false);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
