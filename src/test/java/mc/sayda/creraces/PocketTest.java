/*
 * Sends players of several races into the pocket dimension and checks where they land, which
 * structures are built and when, and what the fairy orbs and the Make procedures change. Spawn
 * points and placements are read from the printed status and structure lines. The Make procedures
 * are found by reflection from a table of expected values, and each is called twice to show that
 * the second call does nothing.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class PocketTest {
	@Test
	void aFairyFindsTheTreeAndTheSpringOrbMakesItASpringFairy() {
		Game g = new Game().set(v -> v.IsRace = 5);
		// Entering as race 5 puts the player at 22 179 16 in adventure mode, with the orb hint
		// message.
		String out = g.run("dim creraces:pocket_dimension", "status");
		assertTrue(out.contains("at 22.0 179.0 16.0 in creraces:pocket_dimension, ADVENTURE") && out.contains("[message] Search for Fairy Orbs to choose your talent!"), out);
		// There are eight trees, bottom and top at each of four corners. replaceFirst turns "se_b
		// 26 145 19" into "se_b placed at 26 145 19" to match the placement line.
		for (String tree : "se_b 26 145 19,se_t 26 180 19,ne_b 26 145 -19,ne_t 26 180 -19,sw_b -19 145 19,sw_t -19 180 19,nw_b -19 145 -19,nw_t -19 180 -19".split(","))
			assertTrue(out.contains("creraces:fairy_tree_" + tree.replaceFirst(" ", " placed at ") + " in creraces:pocket_dimension"), tree);
		for (String orb : "spring 41 194 7,summer 8 193 9,autumn 30 196 29,winter 10 202 41,night 10 149 12,day 29 212 31".split(",")) {
			String[] o = orb.split(" ");
			// Each orb's expected name is compared with the printed name of the block found at its
			// listed position.
			assertEquals("creraces:" + o[0] + "_fairy_orb", "" + g.host.player.m_9236_().m_8055_(new BlockPos(Integer.parseInt(o[1]), Integer.parseInt(o[2]), Integer.parseInt(o[3]))).m_60734_());
		}

		// Using the orb at 41 194 7 changes IsRace from 5 to 5.3.
		out = g.run("use 41 194 7", "tick", "status");
		assertEquals(5.3, Game.vars(g.host.player).IsRace);
		assertTrue(out.contains("[advancement] Dev has made the advancement [creraces:played_spring_fairy]") && out.contains("[chat] Dev is now a Spring Fairy"), out);
		// The player returns to the overworld at the same coordinates, in survival, with 14 health
		// and a 0.3x0.9 size.
		assertTrue(out.contains("health 14.0/14.0, at 22.0 179.0 16.0 in minecraft:overworld, SURVIVAL, mayfly true, flying false, size 0.3x0.9"), out);
	}

	@Test
	void aDryadGetsItsOwnPocketOnceAndIsReturnedToIt() {
		Game g = new Game().set(v -> v.IsRace = 9.3);
		// The pocket counter starts at 2 so the test can see it grow by exactly one.
		CreracesModVariables.MapVariables.get(g.host.player.m_9236_()).TotalPockets = 2;
		// After 39 ticks the player stands at 325 82 5, but nothing has been built yet.
		String out = g.run("dim creraces:pocket_dimension", "tick 39", "status");
		assertTrue(out.contains("at 325.0 82.0 5.0 in creraces:pocket_dimension") && !out.contains("dryad_box"), out);
		// The 40th tick places the box; leaving and returning must not claim another pocket.
		out = g.run("tick", "dim minecraft:overworld", "tp 0 64 0", "dim creraces:pocket_dimension", "tick 40", "status");
		assertTrue(out.contains("[structure] creraces:dryad_box_1 placed at 320 80 0") && out.contains("at 325.0 82.0 5.0 in creraces:pocket_dimension"), out);
		// 2 plus one box gives 3, even though the player entered twice.
		assertEquals(3, CreracesModVariables.MapVariables.get(g.host.player.m_9236_()).TotalPockets);
	}

	@Test
	void aKitsuneGetsItsAreaBuiltAfter40Ticks() {
		Game g = new Game().set(v -> v.IsRace = 17);
		String out = g.run("dim creraces:pocket_dimension", "tick 39", "status");
		// Before the 40th tick, nothing with kitsune in its name has been placed.
		assertTrue(out.contains("at -9985.0 106.0 14.0 in creraces:pocket_dimension") && !out.contains("kitsune"), out);
		out = g.run("tick");
		assertTrue(out.contains("creraces:kitsune_main placed at -10000 100 0") && out.contains("kitsune_path placed at -9970 100 0"), out);
		// Splitting on kitsune_gate counts four gate placements.
		assertEquals(4, out.split("kitsune_gate").length - 1, out);
	}

	@Test
	void eachMakeProcedureGivesItsRaceOnceAndASecondCallAddsNothing() throws Exception {
		// Columns: procedure name, IsRace, Faction, RaceRanking, ResourceBar, max health, width,
		// held count and held item.
		List<String> rows = new ArrayList<>(List.of("Aurai 9.4 1.0 1.0 1.0 16.0 0.9 1 creraces:angelic_sculpture", "Dryad 9.3 1.0 1.0 1.0 16.0 0.9 1 creraces:dryad_sapling",
				"Naiad 9.2 1.0 1.0 1.0 16.0 0.9 1 creraces:oceanic_statue", "Oread 9.1 1.0 1.0 1.0 16.0 0.9 1 creraces:volcanic_idol", "Mermaid 6.0 2.0 0.0 0.0 20.0 1.0 0 minecraft:air"));
		String[] fairies = {"Day", "Night", "Spring", "Summer", "Autumn", "Winter"};
		for (int i = 0; i < 6; i++)
			rows.add(fairies[i] + "Fairy 5." + (i + 1) + " 2.0 1.0 1.0 14.0 0.5 0 minecraft:air");
		for (String row : rows) {
			String[] r = row.split(" ");
			Game g = new Game();
			ServerPlayer p = g.host.player;
			// The first public method named execute is used; its parameter count decides the
			// argument list.
			Method make = Stream.of(Class.forName("mc.sayda.creraces.procedures.Make" + r[0] + "Procedure").getMethods()).filter(m -> m.getName().equals("execute")).findFirst().get();
			// A two-parameter method takes the level and the player; otherwise it takes the level,
			// the position 0 64 0 and the player.
			Object[] args = make.getParameterCount() == 2 ? new Object[] {p.level(), p} : new Object[] {p.level(), 0, 64, 0, p};
			String first = Game.printed(() -> make.invoke(null, args)), status = g.run("status");
			CreracesModVariables.PlayerVariables v = Game.vars(p);
			// IsRace through ResourceBar must appear in the row as printed doubles, for example "
			// 9.3 1.0 1.0 1.0 ".
			assertTrue(v.HasChoosenRace && row.contains(" " + v.IsRace + " " + v.Faction + " " + v.RaceRanking + " " + v.ResourceBar + " "), row);
			// "SpringFairy" becomes "Spring_fairy" and then "spring_fairy", giving
			// played_spring_fairy. The trailing newline stops a longer item name from matching.
			assertTrue(first.contains("played_" + r[0].replace("Fairy", "_fairy").toLowerCase() + "]") && status.contains("max_health " + r[5]) && status.contains("creraces.width " + r[6])
					&& status.contains("holding " + r[7] + " " + r[8] + "\n"), row);
			// A second call prints nothing, and the status stays the same.
			assertEquals("", Game.printed(() -> make.invoke(null, args)), row);
			assertEquals(status, g.run("status"), row);
		}
	}

}
