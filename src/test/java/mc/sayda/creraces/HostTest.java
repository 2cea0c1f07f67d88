/*
 * Checks that Main reads actions line by line from standard input until quit, and that a tick
 * copies the player's race into persistent data.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HostTest {
	@Test
	void theStartReadsActionsAndATickRunsTheRaceTickThroughItsSubscription() throws Exception {
		InputStream in = System.in;
		// The status after quit must never run.
		System.setIn(new ByteArrayInputStream("tick 2\nstatus\nwhat\nquit\nstatus\n".getBytes()));
		String printed;
		try {
			printed = Game.printed(() -> {
				Main.main(new String[0]);
				return null;
			});
		} finally {
			// Restored in finally so later tests read the real input stream.
			System.setIn(in);
		}
		assertTrue(printed.contains("[status] Dev: health 20.0/20.0"), printed);
		assertTrue(printed.contains("unknown action: what"));
		// Splitting on the tag counts its occurrences, which must be exactly one.
		assertEquals(1, printed.split("\\[status\\]").length - 1, "nothing after quit");

		Game game = new Game().set(v -> v.IsRace = 18);
		game.run("tick");
		// IsRace 18 appears under the persistent key isRace after a single tick.
		assertEquals(18, game.host.player.getPersistentData().getDouble("isRace"));
	}
}
