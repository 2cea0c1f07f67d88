// Stand-in for Brigadier (not Mojang's code): unknown or bad command input.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
