// Stand-in for Minecraft 1.20.1 (not its maker's code): a registry of one kind: ids to values, in registration order, with holders.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Function<ResourceLocation, T> missing;

	public Registry(ResourceKey<Registry<T>> key, Function<ResourceLocation, T> missing) {
		this.key = key;
		this.missing = missing;
	}

	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, value);
		return value;
	}

	public T getValue(ResourceLocation id) {
		T value = byId.get(id);
		// An unknown id, when a missing function is set, gets a new value made and stored here; a
		// Forge registry instead adds nothing and gives null or its default.
		if (value == null && missing != null)
			byId.put(id, value = missing.apply(id));
		return value;
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> e : byId.entrySet())
			if (e.getValue() == value)
				return e.getKey();
		return null;
	}

	public Iterable<T> getValues() {
		return byId.values();
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		T value = byId.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return new Holder.Reference<>(key, value);
	}
}
