// Stand-in for Minecraft 1.20.1 (not its maker's code): which criteria of an advancement are met.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;

public class AdvancementProgress {
	private final List<String> remaining;

	public AdvancementProgress(Advancement advancement) {
		remaining = new ArrayList<>(advancement.criteria());
	}

	public boolean grantProgress(String criterion) {
		return remaining.remove(criterion);
	}

	/**
	 * No criteria counts as done here; Minecraft reports false.
	 */
	public boolean m_8193_() {
		return remaining.isEmpty();
	}

	public Iterable<String> m_8219_() {
		return List.copyOf(remaining);
	}
}
