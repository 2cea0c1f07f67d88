// Stand-in for Brigadier (not Mojang's code): a node matching one fixed word.
package com.mojang.brigadier.builder;

import java.util.Map;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
	private LiteralArgumentBuilder(String literal) {
		super(literal);
	}

	public static <S> LiteralArgumentBuilder<S> literal(String name) {
		return new LiteralArgumentBuilder<>(name);
	}

	/**
	 * Brigadier's builder has no parse, and the literal node it builds matches the word.
	 */
	public void parse(String word, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!word.equals(name))
			throw new CommandSyntaxException("Unknown command '" + word + "'");
	}
}
