/*
 * Compares the creative tabs the game prints with the item and block names written in
 * CreracesModTabs' source. It then checks the FROZEN, ROOTED and IMMORTALITY effects on a player
 * and a wolf, and how the width and height attributes scale the player's size.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class RegistriesTest {
	@Test
	void eachTabListsWhatCreracesModTabsNamesAndTheSpawnEggsStandInTheVanillaTab() throws Exception {
		String source = Files.readString(Path.of("src/main/java/mc/sayda/creraces/init/CreracesModTabs.java"));
		List<String> named = new ArrayList<>();
		// the vanilla listener's entries, then each tab's (its contents end where the next tab's registration starts)
		String[] parts = source.split("m_257501_|buildTabContentsVanilla");
		// Index 6 comes first because the printed tabs list the spawn eggs before parts 1 to 5.
		for (int i : new int[] {6, 1, 2, 3, 4, 5}) {
			List<String> ids = new ArrayList<>();
			// Only text before the next REGISTRY.register counts. Each CreracesModItems or
			// CreracesModBlocks constant becomes "creraces:" plus its lowercased name, so
			// DRYAD_SAPLING gives creraces:dryad_sapling.
			Matcher m = Pattern.compile("CreracesMod(?:Items|Blocks)\\.(\\w+)\\.get\\(\\)").matcher(parts[i].split("REGISTRY.register")[0]);
			while (m.find())
				ids.add("creraces:" + m.group(1).toLowerCase());
			// List.toString gives "[a, b]", the same form the tab line prints.
			named.add(ids.toString());
		}
		List<String> tabs = new Game().run("tabs").lines().toList();
		// Six lines: the spawn eggs plus the five tabs read from the source.
		assertEquals(6, tabs.size());
		assertTrue(tabs.get(0).startsWith("[tab] Spawn Eggs: "), tabs.get(0));
		for (int i = 0; i < 6; i++) {
			// No line may still show an untranslated item_group. key.
			assertFalse(tabs.get(i).contains("item_group."), tabs.get(i));
			// The names start after the first ": " of each line.
			assertEquals(named.get(i), tabs.get(i).substring(tabs.get(i).indexOf(": ") + 2));
		}
	}

	@Test
	void frozenAndRootedHoldTheEntityStillWhileTheyLastAndImmortalityCancelsHits() {
		Game g = new Game();
		LivingEntity player = g.host.player;
		// The attribute's value before any effect, to compare with after each effect ends.
		double speed = player.m_21051_(Attributes.f_22279_).getValue();
		for (var effect : List.of(CreracesModMobEffects.FROZEN, CreracesModMobEffects.ROOTED)) {
			// The effect lasts 10 ticks: after 9 ticks the value is still 0, and the 10th tick
			// restores it.
			player.addEffect(new MobEffectInstance(effect.get(), 10, 0));
			g.run("tick 9");
			assertEquals(0, player.m_21051_(Attributes.f_22279_).getValue(), effect.getId().toString());
			g.run("tick");
			assertEquals(speed, player.m_21051_(Attributes.f_22279_).getValue());
		}
		assertTrue(g.run("attack").contains("[hurt] Wolf"));
		LivingEntity wolf = ((ServerLevel) player.m_9236_()).entities.get(0);
		float health = wolf.getHealth();
		// With immortality, the same attack prints no hurt line and leaves the wolf's health
		// unchanged.
		wolf.addEffect(new MobEffectInstance(CreracesModMobEffects.IMMORTALITY.get(), 100, 0));
		assertFalse(g.run("attack").contains("[hurt]"));
		assertEquals(health, wolf.getHealth());
	}

	@Test
	void widthAndHeightScaleThePlayerOnceRaceUpdateIsSet() {
		Game g = new Game().set(v -> v.IsRace = 10);
		// The base height becomes 2, while the width stays at its base.
		g.host.player.m_21051_(CreracesModAttributes.HEIGHT.get()).setBaseValue(2);
		// the Lycan's night form adds 0.2 to both
		assertTrue(g.run("time night", "tick 2", "status").contains(", size " + 0.6f * 1.2f + "x" + 1.8f * 2.2f + ","));
		// The night size above is built in float arithmetic so its text matches the printed
		// floats; RaceUpdate is false again after the resize.
		assertFalse(Game.vars(g.host.player).RaceUpdate);
		// By day, height 2 gives 1.8 times 2 = 3.6 and the width stays 0.6.
		assertTrue(g.run("time day", "tick 2", "status").contains(", size 0.6x3.6,"));
		assertFalse(Game.vars(g.host.player).RaceUpdate);
	}
}
