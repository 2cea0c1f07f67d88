// Stand-in for Minecraft 1.20.1 (not its maker's code): what a player may do.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35936_;
	public boolean flying;

	@Override
	public String toString() {
		return "mayfly " + f_35936_ + ", flying " + flying;
	}
}
