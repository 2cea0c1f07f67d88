/*
 * Drives a booted game through commands, key presses and attacks to check the racedebug codes, the
 * race 10 key ability and its cooldown, the race 18 venom effect, and a stacks readout that prints
 * only for race 10. Each test starts a fresh Game and sets the player's variables before acting.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.WerewolfShowStacksProcedure;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.Test;

class CommandKeyVenomTest {
	@Test
	void racedebugCodes() {
		Game g = new Game().set(v -> v.IsRace = 7);
		assertTrue(g.run("/racedebug 132435").contains("Karma: 100"));
		assertTrue(g.run("/racedebug 534231").contains("Karma: 0"));
		assertEquals(0, Game.vars(g.host.player).Karma);
		// The output ends with IsRace 7 printed as a double.
		assertTrue(g.run("/racedebug 646727").contains("Dev / 7.0"));
		// The expected code is read from the world's MapVariables and rounded to a long, so the
		// expected text has no decimal part.
		long code = Math.round(CreracesModVariables.MapVariables.get(g.host.player.m_9236_()).runicCode);
		assertTrue(g.run("/racedebug 242757").contains("runicCode: " + code));
		assertTrue(g.run("/racedebug 256943").contains("locate structure creraces:ritual_lab"));
		// A code the command does not know prints nothing at all.
		assertEquals("", g.run("/racedebug 1"));
	}

	@Test
	void lycanKeyGivesWildHuntThenWaitsForTheCooldown() {
		Game g = new Game().set(v -> v.IsRace = 10);
		// The second press comes 10 ticks after the first, while its cooldown is still running.
		g.run("key ability_1", "tick 10", "key ability_1");
		// 300 from the first press minus 10 ticks leaves 290; a refreshed effect would show 300.
		assertEquals(290, wildHunt(g).getDuration(), "the second press did nothing");
		assertEquals(1190, Game.vars(g.host.player).UltimateCooldown);
		// Ticking the remaining 1190 ticks ends the cooldown, so the next press grants a fresh
		// 300.
		g.run("tick 1190", "key ability_1");
		assertEquals(300, wildHunt(g).getDuration(), "works again once the cooldown is over");
	}

	private static MobEffectInstance wildHunt(Game g) {
		return g.host.player.m_21124_(CreracesModMobEffects.WILD_HUNT.get());
	}

	@Test
	void ratkinVenomStacksToFourHurtsOverTimeAndSparesItsFactionsPets() {
		Game g = new Game().set(v -> v.IsRace = 18);
		g.run("tick", "attack");
		// After the first attack, the wolf is the level's first entity.
		LivingEntity wolf = ((ServerLevel) g.host.player.m_9236_()).entities.get(0);
		// Level 0 is the first venom level.
		assertEquals(0, venom(wolf));
		assertTrue(g.run("tick 20").contains("Wolf took 0.5 (creraces:ratvenom by Dev), health 17.5"));
		// The venom's own damage tick leaves the level at 0.
		assertEquals(0, venom(wolf), "the venom's own damage doesn't stack it");
		for (int level = 1; level <= 4; level++) {
			wolf.setHealth(20);
			// The assertion below shows that two attacks in a row raise the venom by one level,
			// not two.
			g.run("attack", "attack");
			assertEquals(level, venom(wolf), "one level a passive cooldown");
			// Venom damage grows by 0.5 per level: level 2 gives 1.5. It is computed in float so
			// the text matches the printed value.
			assertTrue(g.run("tick 60").contains("took " + (0.5f + 0.5f * level) + " (creraces:ratvenom"));
		}
		wolf.setHealth(20);
		// At level 4, a further attack is refused with a message and the level stays at 4.
		assertTrue(g.run("attack").contains("Max Rat Venom level reached!"));
		assertEquals(4, venom(wolf));
		// "attack tame" adds a second entity, which must not receive the venom.
		g.run("attack tame");
		assertFalse(((ServerLevel) g.host.player.m_9236_()).entities.get(1).hasEffect(CreracesModMobEffects.RATVENOM.get()));
	}

	/**
	 * Returns the amplifier of the entity's RATVENOM effect, which the assertions compare with
	 * levels 0 to 4.
	 */
	private static int venom(LivingEntity entity) {
		return entity.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_();
	}

	@Test
	void werewolfShowStacksOnlyForALycan() {
		// PassiveStacks is 3 but the race keeps its default, so nothing prints.
		Game g = new Game().set(v -> v.PassiveStacks = 3);
		assertEquals("", Game.printed(() -> {
			WerewolfShowStacksProcedure.execute(g.host.player);
			return null;
		}));
		g.set(v -> v.IsRace = 10);
		// Once IsRace is 10, the same call prints the stacks.
		assertTrue(Game.printed(() -> {
			WerewolfShowStacksProcedure.execute(g.host.player);
			return null;
		}).contains("Beastmen Stacks: 3"));
	}

}
