/*
 * Checks that the mod's player and world variables, set on the server side of a Game, show up on
 * its client side after a command, across a dimension change and while cooldowns tick down.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;

import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class VariablesTest {
	@Test
	void aProcedureSetsAVariableOnTheServerAndTheClientGetsIt() {
		Game g = new Game();
		// The test fixes only the outcome: after this command the client player's Karma must read
		// 100.
		g.run("/racedebug 132435");
		assertEquals(100, Game.vars(g.host.client.f_91074_).Karma);
	}

	@Test
	void worldVariablesStayWithTheWorld() {
		Game g = new Game();
		MapVariables vars = MapVariables.get(g.host.server.m_129880_(Level.f_46428_));
		vars.TotalPockets = 3;
		// The value is pushed with syncData before the dimension change, and the checks below read
		// it back through another dimension's level and through the client.
		vars.syncData(g.host.player.m_9236_());
		g.run("dim creraces:pocket_dimension");
		assertSame(vars, MapVariables.get(g.host.player.m_9236_()), "one set for the world, kept in the overworld");
		assertEquals(3, MapVariables.get(g.host.client.level).TotalPockets);
		assertEquals(0, MapVariables.get(new Game().host.player.m_9236_()).TotalPockets, "a new world starts afresh");
	}

	@Test
	void theClientsNewPlayerInAnotherDimensionGetsTheVariables() {
		Game g = new Game().set(v -> v.Karma = 100);
		g.run("dim creraces:pocket_dimension");
		assertEquals(100, Game.vars(g.host.client.f_91074_).Karma);
	}

	@Test
	void cooldownsRunDownToZeroAndStop() {
		Game g = new Game().set(v -> {
			v.UltimateCooldown = 5;
			v.UltimateCooldown2 = 3;
			v.PassiveCooldown = 1;
		});
		// Two ticks take 5 to 3, 3 to 1 and 1 to 0. Four more take 3 and 1 to 0 rather than below,
		// and the passive cooldown stays at 0.
		g.run("tick 2");
		CreracesModVariables.PlayerVariables client = Game.vars(g.host.client.f_91074_);
		assertEquals(3, client.UltimateCooldown);
		assertEquals(1, client.UltimateCooldown2);
		assertEquals(0, client.PassiveCooldown);
		g.run("tick 4");
		assertEquals(0, Game.vars(g.host.player).UltimateCooldown);
		assertEquals(0, Game.vars(g.host.player).UltimateCooldown2);
		assertEquals(0, client.PassiveCooldown);
	}
}
