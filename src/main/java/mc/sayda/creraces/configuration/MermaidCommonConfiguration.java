/*
 * Builds the mermaid section of its own config file: hp, width and height default to 0.0, while
 * passive, a1 and a2 default to 200.0, 600.0 and 840.0.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class MermaidCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDHP;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDWIDTH;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDHEIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDA1;
	public static final ForgeConfigSpec.ConfigValue<Double> MERMAIDA2;

	static {
		BUILDER.push("mermaid");
		// All six are plain define calls, so no range is enforced and any double in the file is
		// accepted.
		MERMAIDHP = BUILDER.define("hp", 0.0);
		MERMAIDWIDTH = BUILDER.define("width", 0.0);
		MERMAIDHEIGHT = BUILDER.define("height", 0.0);
		MERMAIDPASSIVE = BUILDER.define("passive", 200.0);
		MERMAIDA1 = BUILDER.define("a1", 600.0);
		MERMAIDA2 = BUILDER.define("a2", 840.0);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
