/*
 * Opens the debug menu with the debug stick and the runic panel by placing and using it, then
 * reads the printed screen and clicks its buttons by name. The tests check that debug buttons
 * change the server player's variables once per click and reach the client's copy. They also check
 * that a non-operator gets only Back. Finally they check that the keypad compares typed digits
 * with the world's runicCode, even when the code arrives only inside the network message.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.RunicControlPanelGUIButtonMessage;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import org.junit.jupiter.api.Test;

class MenuTest {
	@Test
	void theDebugStickOpensTheMenuWithTheValuesAndItsButtonsActOnce() {
		Game game = new Game().set(v -> {
			v.RaceRanking = 2;
			v.UltimateCooldown = 50;
			v.PassiveCooldown = 7;
			v.Karma = 300;
		});
		// Holding the stick and using it opens the screen, whose text is then printed.
		String shown = game.run("hold creraces:debugstick", "use", "screen");
		assertTrue(shown.contains("\"The Debug Menu\""), shown);
		assertTrue(shown.contains("\"RaceRanking: 2.0\"") && shown.contains("\"Karma: 300.0\"") && shown.contains("\"HP: 20.0\"") && shown.contains("\"Dim: minecraft:overworld\""));
		assertTrue(shown.contains("button [Rank Up]"));

		// Points is clicked twice to show that each click adds exactly one.
		game.run("click rankup", "click cdreset", "click points", "click points", "click legacy");
		CreracesModVariables.PlayerVariables vars = Game.vars(game.host.player);
		assertEquals(3, vars.RaceRanking);
		assertEquals(0, vars.UltimateCooldown + vars.PassiveCooldown);
		assertEquals(2, vars.SkillPoints);
		assertEquals(1, vars.RaceStyle);
		assertTrue(game.run("screen").contains("\"RaceRanking: 3.0\""), "the client's copy shows it");
		// ptreset clears SkillPoints and a second legacy click returns RaceStyle to 0, so the sum
		// is 0.
		game.run("click ptreset", "click legacy");
		assertEquals(0, vars.SkillPoints + vars.RaceStyle);

		game.run("click back");
		// Back closes both the client screen and the player's open menu.
		assertNull(game.host.client.screen);
		assertNull(game.host.player.containerMenu);
	}

	@Test
	void aPlayerWhoIsNoOperatorSeesNoDebugButtonsAndChangesNothing() {
		Game game = new Game();
		// Operator level 0 makes the player a non-operator.
		String shown = game.run("op 0", "hold creraces:debugstick", "use", "screen");
		assertFalse(shown.contains("button [Rank Up]"), shown);
		assertTrue(shown.contains("button [Back]"));
		// Clicking a hidden button is reported and leaves RaceRanking at 0.
		assertTrue(game.run("click rankup").contains("no button rankup"));
		assertEquals(0, Game.vars(game.host.player).RaceRanking);
	}

	@Test
	void theRunicPanelKeypadTypesClearsAndChecksTheWorldsCode() {
		Game game = new Game();
		// The racedebug output is cut down to the digits after "runicCode: "; (?s) lets .* span
		// line breaks.
		String code = game.run("/racedebug 242757").replaceAll("(?s).*runicCode: (\\d+).*", "$1");
		// Four digits are typed only to check the display and the clear button.
		game.run("place creraces:runic_control_panel 2 64 2", "use 2 64 2", "click 4", "click 2", "click 7", "click 0");
		assertTrue(game.run("screen").contains("text \"4270\""));
		game.run("click clear");
		assertFalse(game.run("screen").contains("\"4270\""));

		for (char digit : code.toCharArray())
			game.run("click " + digit);
		assertTrue(game.run("click initiate").contains("The runes accept the code."));
		game.run("click clear", "click 1");
		// A wrong code and an empty entry are both rejected.
		assertTrue(game.run("click initiate").contains("The runes reject the code."));
		game.run("click clear");
		assertTrue(game.run("click initiate").contains("The runes reject the code."));

		// a dedicated server does not hold the client's screen: the typed code comes with the message
		for (char digit : code.toCharArray())
			game.run("click " + digit);
		// The message is for the panel at 2 64 2. guistate is cleared so that the acceptance below
		// cannot come from the screen's shared map.
		RunicControlPanelGUIButtonMessage initiate = new RunicControlPanelGUIButtonMessage(9, 2, 64, 2);
		RunicControlPanelGUIMenu.guistate.clear();
		assertTrue(Game.printed(() -> {
			CreracesMod.PACKET_HANDLER.sendToServer(initiate);
			return null;
		}).contains("The runes accept the code."));
	}
}
