/*
 * Registers the racedebug command for sources with permission level 4. It takes one double
 * argument named code and hands the command context, the source's level and its entity to
 * RaceDebugCommandProcedure.
 */
package mc.sayda.creraces.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import mc.sayda.creraces.procedures.RaceDebugCommandProcedure;

import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RaceDebugCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("racedebug").requires(s -> s.hasPermission(4)).then(Commands.argument("code", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			// getEntity is null for a source with no entity, such as the console; the procedure
			// receives it as is.
			Entity entity = arguments.getSource().getEntity();
			RaceDebugCommandProcedure.execute(world, arguments, entity);
			// The command result is 0 whatever the procedure did.
			return 0;
		})));
	}
}
