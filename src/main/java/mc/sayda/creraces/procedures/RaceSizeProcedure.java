/*
 * Scales each player's proposed size on EntityEvent.Size by the values of the mod's WIDTH and
 * HEIGHT attributes. Non-players, and players without attributes or a WIDTH instance, keep the
 * size unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModAttributes;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the static handler on Forge's event bus without explicit registration
 * code.
 */
@Mod.EventBusSubscriber
public class RaceSizeProcedure {
	/**
	 * Example: WIDTH 1.5 and HEIGHT 0.5 turn a proposed size into one 1.5 times as wide and half
	 * as tall. Both values are cast from double to float for scale.
	 */
	@SubscribeEvent
	public static void onEntitySize(EntityEvent.Size event) {
		// Forge also fires this from the Entity constructor, before a living entity has its attributes
		if (event.getEntity() instanceof Player _player && _player.getAttributes() != null && _player.m_21051_(CreracesModAttributes.WIDTH.get()) != null)
			event.setNewSize(event.getNewSize().scale((float) _player.m_21051_(CreracesModAttributes.WIDTH.get()).getValue(),
					(float) _player.m_21051_(CreracesModAttributes.HEIGHT.get()).getValue()));
	}
}
