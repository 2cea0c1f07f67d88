// Stand-in for Forge (not its maker's code): fired on the mod bus once per registry, blocks first, so deferred entries get made.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ResourceKey<? extends Registry<?>> key;

	public RegisterEvent(ResourceKey<? extends Registry<?>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return key;
	}
}
