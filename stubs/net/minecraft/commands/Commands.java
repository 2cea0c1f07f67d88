// Stand-in for Minecraft 1.20.1 (not Mojang's code): the server's command dispatcher; runs the commands the mod registered and only prints the others (no vanilla command is rebuilt).
package net.minecraft.commands;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** performPrefixedCommand */
	public int m_230957_(CommandSourceStack source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		if (dispatcher.findNode(List.of(command.split(" ")[0])) == null) {
			System.out.println("[command] " + command);
			return 0;
		}
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			// Errors are printed to standard output here unless the source is silent, whereas
			// Minecraft sends them to the source as a failure message.
			if (!source.silent)
				System.out.println(e.getMessage());
			return 0;
		}
	}
}
