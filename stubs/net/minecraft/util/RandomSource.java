// Stand-in for Minecraft 1.20.1 (not its maker's code): a random number source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random = new Random();

	public static RandomSource create() {
		return new RandomSource();
	}
}
