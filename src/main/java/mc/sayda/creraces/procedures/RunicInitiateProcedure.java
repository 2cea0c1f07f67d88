/*
 * Checks whether the text typed into the GUI's "text:textbox" field equals the world's stored
 * runicCode. It then sends the player a chat message saying the runes accept or reject the code.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RunicInitiateProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// runicCode is rounded to the nearest whole number before the comparison, so a stored
		// 4821.0 must be typed as "4821"; a missing textbox key compares as the empty string.
		if ((guistate.containsKey("text:textbox") ? (String) guistate.get("text:textbox") : "").equals("" + Math.round(CreracesModVariables.MapVariables.get(world).runicCode))) {
			// Only players whose m_9236_().m_5776_() check is false get a message; any other
			// entity gets nothing in either branch.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("The runes accept the code."), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("The runes reject the code."), false);
		}
	}
}
