// Stand-in for Minecraft 1.20.1 (not its maker's code): the client's player, a mirror of the server player refreshed each tick.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LocalPlayer extends net.minecraft.world.entity.player.Player {
	public final ServerPlayer serverPlayer;

	public LocalPlayer(ClientLevel level, ServerPlayer serverPlayer) {
		super(level, serverPlayer.m_7755_().getString());
		this.serverPlayer = serverPlayer;
		mirror();
	}

	public void mirror() {
		m_6021_(serverPlayer.m_20185_(), serverPlayer.m_20186_(), serverPlayer.m_20189_());
		setShiftKeyDown(serverPlayer.m_6144_());
		permissionLevel = serverPlayer.permissionLevel;
		abilities = serverPlayer.m_150110_();
		// Slots get the server's own ItemStack objects, not the copies Minecraft's packets would
		// give.
		for (int i = 0; i < inventory.items.size(); i++)
			inventory.items.set(i, serverPlayer.m_150109_().items.get(i));
		for (AttributeInstance attribute : serverPlayer.getAttributes())
			attributes.computeIfAbsent(attribute.getAttribute(), AttributeInstance::new).replaceFrom(attribute);
		effects.clear();
		for (MobEffectInstance effect : serverPlayer.m_21220_())
			effects.put(effect.getEffect(), effect);
		setHealth(serverPlayer.getHealth());
	}

	// Escape or a close button: the server closes the menu, and with it this screen
	public void m_6915_() {
		serverPlayer.m_6915_();
	}
}
