// Stand-in for Brigadier (not Mojang's code): a node of the command tree, built in place (children, requirement, action).
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	public final String name;
	public final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
	public Predicate<S> requirement = s -> true;
	public Command<S> command;

	ArgumentBuilder(String name) {
		this.name = name;
	}

	public T then(ArgumentBuilder<S, ?> argument) {
		children.add(argument);
		return (T) this;
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return (T) this;
	}

	public T executes(Command<S> command) {
		this.command = command;
		return (T) this;
	}

	/** Reads one word of input for this node into the arguments; throws when the word doesn't fit. */
	public abstract void parse(String word, Map<String, Object> arguments) throws CommandSyntaxException;
}
