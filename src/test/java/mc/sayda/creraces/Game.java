package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

// Boots the launcher's world (the mod loaded as Minecraft loads it) and drives it with the launcher's actions.
final class Game {
	final Main host;

	Game() {
		try {
			// Checked exceptions from boot are wrapped so the constructor throws only unchecked
			// ones.
			host = Main.boot();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// runs the actions and returns what they printed
	String run(String... actions) {
		String printed = printed(() -> {
			for (String action : actions)
				host.run(action);
			return null;
		});
		// Echoed after capture so the test log still shows what ran.
		System.out.print(printed);
		return printed;
	}

	// what the job printed
	static String printed(Callable<?> job) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			job.call();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		} finally {
			// Restored in finally, so a failing job never leaves System.out redirected.
			System.setOut(out);
		}
		return printed.toString();
	}

	static CreracesModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the capability is absent, unlike the procedures, which fall back to a
		// default instance.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// the server player's variables, as a test's input; synced to the client as the mod syncs them
	Game set(Consumer<CreracesModVariables.PlayerVariables> change) {
		CreracesModVariables.PlayerVariables vars = vars(host.player);
		change.accept(vars);
		// Without this sync, client-side checks such as the HUD would read stale values.
		vars.syncPlayerVariables(host.player);
		return this;
	}
}
