// Stand-in for Minecraft 1.20.1 (not its maker's code): a saved value.
package net.minecraft.nbt;

public interface Tag {
}
