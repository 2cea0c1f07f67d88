// Stand-in for Minecraft 1.20.1 (not Mojang's code): a named key binding that is down or up.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private boolean isDown;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}
}
