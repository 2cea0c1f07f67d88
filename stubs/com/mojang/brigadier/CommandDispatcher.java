// Stand-in for Brigadier (not Mojang's code): holds the command tree and runs input through it, word by word.
package com.mojang.brigadier;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/** The node at the end of a path of node names, or null. */
	public ArgumentBuilder<S, ?> findNode(Collection<String> path) {
		ArgumentBuilder<S, ?> node = root;
		for (String name : path) {
			node = node.children.stream().filter(child -> child.name.equals(name)).findFirst().orElse(null);
			if (node == null)
				return null;
		}
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S, ?> node = root;
		// Each node here consumes exactly one space-separated word, unlike Brigadier, whose
		// StringReader lets one argument span several words or a quoted string.
		for (String word : input.trim().split(" +")) {
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command: " + input);
			ArgumentBuilder<S, ?> next = null;
			for (ArgumentBuilder<S, ?> child : node.children) {
				if (!child.requirement.test(source))
					continue;
				try {
					child.parse(word, arguments);
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null)
				throw error;
			node = next;
		}
		if (node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
