// Stand-in for Minecraft 1.20.1 (not its maker's code): block settings.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		public static Properties of() {
			return new Properties();
		}
	}
}
