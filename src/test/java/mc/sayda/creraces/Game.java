package mc.sayda.creraces;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Consumer;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

// Boots the launcher's world (the mod loaded as Minecraft loads it) and drives it with the launcher's actions.
final class Game {
	final Main host;

	Game() {
		try {
			host = Main.boot();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// runs the actions and returns what they printed
	String run(String... actions) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String action : actions)
				host.run(action);
		} finally {
			System.setOut(out);
		}
		out.print(printed);
		return printed.toString();
	}

	static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	// the server player's variables, as a test's input; synced to the client as the mod syncs them
	Game set(Consumer<CreracesModVariables.PlayerVariables> change) {
		CreracesModVariables.PlayerVariables vars = vars(host.player);
		change.accept(vars);
		vars.syncPlayerVariables(host.player);
		return this;
	}
}
