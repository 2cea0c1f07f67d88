package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class HostTest {
	@Test
	void theStartReadsActionsAndATickRunsTheRaceTickThroughItsSubscription() throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("tick 2\nstatus\nwhat\nquit\nstatus\n".getBytes()));
		System.setOut(new PrintStream(printed, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("[status] Dev: health 20.0/20.0"), printed::toString);
		assertTrue(printed.toString().contains("unknown action: what"));
		assertEquals(1, printed.toString().split("\\[status\\]").length - 1, "nothing after quit");

		Game game = new Game().set(v -> v.IsRace = 18);
		game.run("tick");
		assertEquals(18, game.host.player.getPersistentData().getDouble("isRace"));
	}
}
