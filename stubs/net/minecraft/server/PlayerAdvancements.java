// Stand-in for Minecraft 1.20.1 (not its maker's code): a player's advancement progress; completing one is announced.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/**
	 * Every completion prints; Minecraft announces only if the display asks.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress done = m_135996_(advancement);
		if (!done.grantProgress(criterion))
			return false;
		if (done.m_8193_())
			System.out.println("[advancement] " + player.m_7755_().getString() + " has made the advancement [" + advancement.id() + "]");
		return true;
	}
}
