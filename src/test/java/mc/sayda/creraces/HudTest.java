/*
 * Renders the race overlay as printed blit lines and counts textures to check the race icon, the
 * mana bar and the ultimate cooldown segments.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HudTest {
	static long count(String hud, String texture) {
		// The trailing space stops one texture name from matching a longer name that starts with
		// it.
		return hud.lines().filter(l -> l.startsWith("blit creraces:textures/screens/" + texture + " ")).count();
	}

	@Test
	void theOverlayShowsTheRaceItsBarAndTheUltimateCooldown() {
		Game g = new Game();
		String hud = g.run("hud");
		assertEquals(1, count(hud, "ui.png"), hud);
		assertEquals(1, count(hud, "ui_fg_bg.png"));
		// A fresh player has not chosen a race, so the unknown icon shows.
		assertEquals(1, count(hud, "unknown_icon.png"));
		assertTrue(!hud.contains("(missing)"), hud);

		hud = g.set(v -> {
			v.HasChoosenRace = true;
			v.IsRace = 9.3;
			v.ResourceBar = 1;
			v.Mana = 50;
		}).run("hud");
		assertEquals(1, count(hud, "dryad_icon.png"));
		assertEquals(0, count(hud, "unknown_icon.png") + count(hud, "ui_h_1.png"));
		// ResourceBar 1 with Mana 50 draws seven ui_m_ pieces and no ui_h_1.
		assertEquals(7, hud.lines().filter(l -> l.matches("blit creraces:textures/screens/ui_m_\\d+\\.png .*")).count(), hud);

		g.set(v -> v.IsRace = 10).run("key ability_1");
		hud = g.run("hud");
		// Right after the press, the cooldown fills 15 ui_r segments and the ready frame is
		// hidden.
		assertEquals(15, count(hud, "ui_r.png"), hud);
		assertEquals(0, count(hud, "ui_fg_rdy.png"));
		hud = g.run("tick 400", "hud");
		assertEquals(10, count(hud, "ui_r.png"), hud);
		// 400 and then 800 more ticks, 1200 in all, empty the segments and bring back
		// ui_fg_rdy.png.
		hud = g.run("tick 800", "hud");
		assertEquals(0, count(hud, "ui_r.png"));
		assertEquals(1, count(hud, "ui_fg_rdy.png"));

		// With RaceOverlays off, the HUD prints no lines at all.
		assertEquals("", g.set(v -> v.RaceOverlays = false).run("hud"));
	}
}
