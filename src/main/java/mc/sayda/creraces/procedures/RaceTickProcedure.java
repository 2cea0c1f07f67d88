/*
 * Runs once for each player at the end of every player tick and does nothing when m_5776_ is true.
 * It counts down three ability cooldowns, copies Faction into the entity's persistent data under
 * raceTeam, and applies a pending race change. State lives in the player-variables capability, and
 * each write goes through ifPresent and is followed by syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RaceTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires in both the START and END phases, so filtering to END makes each tick
		// run once.
		if (event.phase == TickEvent.Phase.END) {
			execute(event.player.level(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		// vars is only a snapshot for reading; when the capability is absent it is a fresh
		// PlayerVariables, and the ifPresent writes below then do nothing.
		CreracesModVariables.PlayerVariables vars = entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables());
		// Syncing happens only while a cooldown is above zero, so idle players cause no sync. Each
		// counter drops by one per tick and is floored at 0, so 3 becomes 2 and 0 stays 0.
		if (vars.UltimateCooldown > 0 || vars.UltimateCooldown2 > 0 || vars.PassiveCooldown > 0) {
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UltimateCooldown = Math.max(0, capability.UltimateCooldown - 1);
				capability.UltimateCooldown2 = Math.max(0, capability.UltimateCooldown2 - 1);
				capability.PassiveCooldown = Math.max(0, capability.PassiveCooldown - 1);
				capability.syncPlayerVariables(entity);
			});
		}
		// raceTeam is written only when its text differs from Faction's string form, which avoids
		// a needless write every tick.
		if (!(entity.getPersistentData().m_128461_("raceTeam")).equals("" + vars.Faction)) {
			entity.getPersistentData().m_128359_("raceTeam", ("" + vars.Faction));
		}
		// refreshDimensions recomputes the entity's size, and clearing RaceUpdate afterwards makes
		// this happen once per change.
		if (vars.RaceUpdate) {
			entity.refreshDimensions();
			{
				boolean _setval = false;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceUpdate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
