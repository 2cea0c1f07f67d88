// Stand-in for Minecraft 1.20.1 (not Mojang's code): whoever a command's output goes to; NULL takes none.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
