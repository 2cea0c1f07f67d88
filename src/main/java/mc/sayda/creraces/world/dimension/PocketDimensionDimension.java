/*
 * Runs TheFairyTreeEnterProcedure for a player, with the player's m_9236_ level, each time a
 * dimension change lands in creraces:pocket_dimension.
 */
package mc.sayda.creraces.world.dimension;

import mc.sayda.creraces.procedures.TheFairyTreeEnterProcedure;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PocketDimensionDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		// Only the destination is checked, so arriving from any dimension triggers the call, while
		// leaving the pocket dimension does not.
		if (event.getTo().equals(ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("creraces:pocket_dimension")))) {
			TheFairyTreeEnterProcedure.execute(event.getEntity().m_9236_(), event.getEntity());
		}
	}
}
