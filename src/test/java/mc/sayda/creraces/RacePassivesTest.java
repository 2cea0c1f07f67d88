/*
 * Checks the effects and sizes each race's passive gives by comparing the effect list printed by
 * status, after setting night, a water block, a height, a biome or a held item.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RacePassivesTest {
	// what the actions printed, without effect durations, level 1 and the minecraft: prefix
	static String play(Game g, String... actions) {
		// For example, "night_vision x1 200t, speed x2 100t]" becomes "night_vision, speed x2]". "
		// x1" is dropped only together with a duration, and the lookahead keeps the comma or
		// bracket.
		return g.run(actions).replaceAll("( x1)? \\d+t(?=[,\\]])", "").replace("minecraft:", "");
	}

	@Test
	void eachRaceGetsItsOwnPassiveAndNoOther() {
		// Each entry is race=expected effects in printed order; "0=" expects an empty list.
		String rows = "0=;-2=hero_of_the_village;-1=hero_of_the_village;1=night_vision, water_breathing;2=night_vision, resistance;"
				+ "3=fire_resistance, strength;3.5=fire_resistance, strength;4=slow_falling, jump_boost x2;5=slow_falling;5.3=slow_falling;"
				+ "6=water_breathing, night_vision;6.6=water_breathing, regeneration;7=fire_resistance, water_breathing;8=resistance x2;"
				+ "9.1=hero_of_the_village, slowness x2, weakness x255;9.2=hero_of_the_village, water_breathing;10=speed, night_vision, creraces:life_steal;"
				+ "11=strength, resistance;12.1=speed, jump_boost;12.2=speed x2;14.1=slow_falling;15=regeneration;16=strength;"
				+ "17=night_vision, jump_boost;18=night_vision;19=jump_boost x2;20=night_vision, speed";
		for (String row : rows.split(";")) {
			// Limit -1 keeps the empty text after "=", so r[1] exists for race 0.
			String[] r = row.split("=", -1);
			// Every race gets the same night, water block and single tick, so only IsRace differs.
			String out = play(new Game().set(v -> v.IsRace = Double.parseDouble(r[0])), "time night", "place minecraft:water 0 64 0", "tick", "status");
			assertTrue(out.contains("effects: [" + r[1] + "]"), row + "\n" + out);
		}
	}

	@Test
	void auraiIsCalledAboveY120AndHeavilyWeakenedBelowY0() {
		// Splitting on "effects: " gives s[1] for y 130 and s[2] for y -5.
		String[] s = play(new Game().set(v -> v.IsRace = 9.4), "tp 0 130 0", "tick", "status", "tp 0 -5 0", "tick", "status").split("effects: ");
		assertTrue(s[1].contains("creraces:call_aurai") && !s[1].contains("weakness"), s[1]);
		assertTrue(s[2].contains("weakness x255, slowness x2"), s[2]);
	}

	@Test
	void dryadSuffersOutsideTheForestAndBlessesWaterAndFoodOffCooldown() {
		Game g = new Game().set(v -> v.IsRace = 9.3);
		// The forest biome is set first, then the player moves to 50 64 50.
		String[] s = play(g, "biome minecraft:is_forest", "tick", "status", "tp 50 64 50", "tick", "status").split("effects: ");
		assertFalse(s[1].contains("slowness"), s[1]);
		assertTrue(s[2].contains("slowness x2, weakness x255, blindness"), s[2]);

		// Sneaking with a water bucket blesses it and starts an 840-tick cooldown.
		assertTrue(play(g, "hold minecraft:water_bucket", "sneak on", "tick", "status").contains("holding 1 creraces:blessed_water_bucket\n"));
		assertEquals(840, Game.vars(g.host.player).UltimateCooldown2);
		String out = play(g, "hold minecraft:apple", "tick", "status");
		// One tick later the cooldown reads 839, and the apple is left unchanged.
		assertTrue(out.contains("[actionbar] Wait 839.0ticks before you can use A2 again!") && out.contains("holding 1 apple\n"), out);

		g.set(v -> v.UltimateCooldown2 = 0);
		out = play(g, "tick", "status");
		// With the cooldown cleared, the held apple gains the blessing and the cooldown restarts
		// at 840.
		assertTrue(out.contains("holding 1 apple [creraces:the_dryads_blessing 1]") && !out.contains("Wait"), out);
		assertEquals(840, Game.vars(g.host.player).UltimateCooldown2);
	}

	@Test
	void lycanGrowsWithItsNightPowersAndShrinksBackByDay() {
		String[] s = play(new Game().set(v -> v.IsRace = 10), "time night", "tick 2", "status", "time day", "tick 2", "status").split("\\[status\\]");
		// At night the Lycan measures 0.72x2.16, which is 1.2 times 0.6x1.8.
		assertTrue(s[1].contains("size 0.72x2.16") && s[1].contains("[speed, night_vision, creraces:life_steal]"), s[1]);
		// By day the size returns to 0.6x1.8 and both scale attributes read 1.0.
		assertTrue(s[2].contains("size 0.6x1.8") && s[2].contains("creraces.width 1.0, attribute.creraces.height 1.0"), s[2]);
	}
}
