/*
 * Runs each player's race behaviour once per tick, in the end phase. The tick handler passes the
 * player's level and position to execute, which reads the race value from the player-variables
 * capability and hands the player to the matching race procedure. After dispatch it copies the
 * race value into the entity's persistent NBT under isRace. When the forced-selection option is
 * on, it also holds a player who has not chosen a race in place with short effects. The public
 * execute lets other code run the same logic without an event.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static onPlayerTick receives
 * every PlayerTickEvent without manual registration.
 */
@Mod.EventBusSubscriber
public class IfRaceProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so filtering to END runs the logic
		// once per tick instead of twice. The event fires on both logical sides, which is why the
		// effect grants below check isClientSide themselves.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player.getX(), event.player.getY(), event.player.getZ(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it passes null, which the private overload never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Each test reads IsRace from the capability again, falling back to a fresh
		// PlayerVariables when the capability is absent. The tested values do not overlap, so an
		// unchanged IsRace reaches at most one race procedure per tick.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == -2) {
			IfCR2Procedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == -1) {
			IfCR1Procedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 1) {
			IfUndeadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 2) {
			IfDwarfProcedure.execute(world, x, y, z, entity);
		}
		// Floor matching sends any value from 3 up to just below 4 to the Dragonborn procedure;
		// for example, 3.5 floors to 3. No other test falls in that range.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace)) == 3) {
			IfDragonbornProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 4) {
			IfHarpyProcedure.execute(world, x, y, z, entity);
		}
		// The same floor rule applies to 5, so any value from 5.0 up to just below 6 reaches the
		// Fairy procedure.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace)) == 5) {
			IfFairyProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 6) {
			IfMermaidProcedure.execute(world, x, y, z, entity);
		}
		// Decimal race values must equal the literal exactly, so 6.6 and 6 select different
		// procedures, and 6.5 selects neither.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 6.6) {
			IfAxolotlProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 7) {
			IfElementalistProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 8) {
			IfGolemProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 9.1) {
			IfOreadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 9.2) {
			IfNaiadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 9.3) {
			IfDryadProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 9.4) {
			IfAuraiProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 10) {
			// Only the world and entity are passed here, because IfLycanProcedure's execute takes
			// no position.
			IfLycanProcedure.execute(world, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 11) {
			IfGiantProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 12.1) {
			IfElfProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 12.2) {
			// This procedure, like the two negative-race procedures, receives only the entity.
			IfVeloxProcedure.execute(entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 14.1) {
			IfPixieProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 15) {
			IfTrollProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 16) {
			IfOrcProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 17) {
			IfKitsuneProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 18) {
			IfRatkinProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 19) {
			IfSlimeProcedure.execute(world, x, y, z, entity);
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 20) {
			IfGoblinProcedure.execute(world, x, y, z, entity);
		}
		// Mirrors IsRace into persistent NBT under isRace, writing only when the stored copy
		// differs. A missing key reads as 0, so an entity with race 0 never gets the key written.
		if (((entity.getPersistentData().getDouble("isRace")) != (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace))) {
			entity.getPersistentData().putDouble("isRace", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).IsRace));
		}
		// With the forced-selection option on, a player who has not chosen a race gets FROZEN,
		// IMMORTALITY and ROOTED for 2 ticks each, on the server only. Because they are renewed
		// every tick, they last until HasChoosenRace becomes true and lapse within 2 ticks after
		// that.
		if (((((CreracesCommonConfiguration.FORCESELECT.get()) == (true)) && (!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace))))) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.FROZEN.get(), 2, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.IMMORTALITY.get(), 2, 0, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), 2, 0, false, false));
		}
	}
}
