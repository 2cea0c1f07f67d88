// Stand-in for Minecraft 1.20.1 (not its maker's code): a registry value with its key and tags.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	boolean m_203656_(TagKey<T> tag);

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;
		private final Set<TagKey<T>> tags;

		public Reference(ResourceKey<T> key, T value) {
			// Tags stay fixed from construction, here none; Minecraft binds a reference's tags
			// later, once tags load.
			this(key, value, Set.of());
		}

		public Reference(ResourceKey<T> key, T value, Set<TagKey<T>> tags) {
			this.key = key;
			this.value = value;
			this.tags = tags;
		}

		public T value() {
			return value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public boolean m_203656_(TagKey<T> tag) {
			return tags.contains(tag);
		}
	}
}
