// Stand-in for Minecraft 1.20.1 (not its maker's code): a creative tab: title, icon and the items it lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

/**
 * The builder drops the icon and the search bar. The items are gathered again from the generator
 * on each call, with parameters that carry nothing.
 */
public class CreativeModeTab {
	private final Component title;
	private final DisplayItemsGenerator generator;

	CreativeModeTab(Component title, DisplayItemsGenerator generator) {
		this.title = title;
		this.generator = generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component getDisplayName() {
		return title;
	}

	public List<ItemLike> getDisplayItems() {
		List<ItemLike> items = new ArrayList<>();
		if (generator != null)
			generator.accept(new ItemDisplayParameters(), items::add);
		return items;
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static class ItemDisplayParameters {
	}

	public static class Builder {
		private Component title;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public Builder withSearchBar() {
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(title, generator);
		}
	}
}
