/*
 * Handles a debug command whose numeric "code" argument selects one action, compared as an exact
 * double against five fixed values; any other code does nothing. Each action replies only to the
 * calling Player: it lists each entity's name with its IsRace value, shows the rounded world-wide
 * runicCode, runs a structure locate command, or raises or lowers the caller's Karma by 100 and
 * reports the new value.
 */
package mc.sayda.creraces.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RaceDebugCommandProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The argument is read again for each comparison; an entity without the capability is
		// listed with the default PlayerVariables IsRace.
		if (DoubleArgumentType.getDouble(arguments, "code") == 646727) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(
							Component.m_237113_(
									entityiterator.m_5446_().getString() + " / " + (entityiterator.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).IsRace),
							false);
			}
		} else if (DoubleArgumentType.getDouble(arguments, "code") == 242757) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("runicCode: " + (Math.round(CreracesModVariables.MapVariables.get(world).runicCode))), false);
		} else if (DoubleArgumentType.getDouble(arguments, "code") == 256943) {
			if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
				// The command runs as the entity, at its position and rotation, with permission
				// level 4 and the entity's name, using CommandSource.f_80164_ as its output source
				// rather than the caller.
				entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
						entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
						"locate structure creraces:ritual_lab");
			}
		} else if (DoubleArgumentType.getDouble(arguments, "code") == 132435) {
			// The new Karma is computed from the current value, or the default when no capability
			// exists, and is written only if the capability exists; e.g. 250.4 becomes 350.4 and
			// the reply rounds it to "Karma: 350".
			double karmaUp = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Karma + 100;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Karma = karmaUp;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("Karma: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Karma)),
						false);
		} else if (DoubleArgumentType.getDouble(arguments, "code") == 534231) {
			// This mirrors the raise branch in reverse; Karma may go below zero, e.g. 30 becomes
			// -70 and the reply reads "Karma: -70".
			double karmaDown = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Karma - 100;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Karma = karmaDown;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_("Karma: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Karma)),
						false);
		}
	}
}
