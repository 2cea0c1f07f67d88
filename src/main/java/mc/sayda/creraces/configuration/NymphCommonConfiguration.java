/*
 * Builds one config file with four sections, aurai, dryad, naiad and oread. Each section defines
 * the same six doubles with the same defaults: hp -4.0, width and height -0.1, passive 200.0, a1
 * 600.0 and a2 840.0. SPEC is built once at the end of the static block, after every section has
 * been pushed and popped, so it covers all twenty-four values. The fields are public static finals
 * set during class loading, so each of them holds a value before any code outside the class can
 * read it.
 */
package mc.sayda.creraces.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class NymphCommonConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIHP;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIWIDTH;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIHEIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIA1;
	public static final ForgeConfigSpec.ConfigValue<Double> AURAIA2;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADHP;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADWIDTH;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADHEIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADA1;
	public static final ForgeConfigSpec.ConfigValue<Double> DRYADA2;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADHP;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADWIDTH;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADHEIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADA1;
	public static final ForgeConfigSpec.ConfigValue<Double> NAIADA2;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADHP;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADWIDTH;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADHEIGHT;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADPASSIVE;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADA1;
	public static final ForgeConfigSpec.ConfigValue<Double> OREADA2;

	static {
		// Key names repeat across sections, so only the section tells values apart, as in aurai.hp
		// and dryad.hp.
		BUILDER.push("aurai");
		// Unlike the mermaid defaults, these are negative; define applies no range, so a file
		// value of either sign is kept.
		AURAIHP = BUILDER.define("hp", -4.0);
		AURAIWIDTH = BUILDER.define("width", -0.1);
		AURAIHEIGHT = BUILDER.define("height", -0.1);
		AURAIPASSIVE = BUILDER.define("passive", 200.0);
		AURAIA1 = BUILDER.define("a1", 600.0);
		AURAIA2 = BUILDER.define("a2", 840.0);
		BUILDER.pop();
		// The pop before this push is required: without it, dryad would nest inside aurai and its
		// keys would become aurai.dryad.hp and so on.
		BUILDER.push("dryad");
		DRYADHP = BUILDER.define("hp", -4.0);
		DRYADWIDTH = BUILDER.define("width", -0.1);
		DRYADHEIGHT = BUILDER.define("height", -0.1);
		DRYADPASSIVE = BUILDER.define("passive", 200.0);
		DRYADA1 = BUILDER.define("a1", 600.0);
		DRYADA2 = BUILDER.define("a2", 840.0);
		BUILDER.pop();
		BUILDER.push("naiad");
		NAIADHP = BUILDER.define("hp", -4.0);
		NAIADWIDTH = BUILDER.define("width", -0.1);
		NAIADHEIGHT = BUILDER.define("height", -0.1);
		NAIADPASSIVE = BUILDER.define("passive", 200.0);
		NAIADA1 = BUILDER.define("a1", 600.0);
		NAIADA2 = BUILDER.define("a2", 840.0);
		BUILDER.pop();
		BUILDER.push("oread");
		OREADHP = BUILDER.define("hp", -4.0);
		OREADWIDTH = BUILDER.define("width", -0.1);
		OREADHEIGHT = BUILDER.define("height", -0.1);
		OREADPASSIVE = BUILDER.define("passive", 200.0);
		OREADA1 = BUILDER.define("a1", 600.0);
		OREADA2 = BUILDER.define("a2", 840.0);
		BUILDER.pop();
		// Building only after the last pop means the spec includes all four sections.
		SPEC = BUILDER.build();
	}
}
