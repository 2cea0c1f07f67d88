/*
 * Registers one key mapping on the client only. On each new press it sends an Ability1Message with
 * type 0 to the server and also calls the same press action locally.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.Ability1Message;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModKeyMappings {
	public static final KeyMapping ABILITY_1 = new KeyMapping("key.creraces.ability_1", 90, "key.categories.creraces") {
		// Remembers the last state so that holding the key, which reports down again and again,
		// fires only on the change from up to down.
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			if (isDownOld != isDown && isDown) {
				CreracesMod.PACKET_HANDLER.sendToServer(new Ability1Message(0, 0));
				// This local call stops at the client-side check in pressAction; only the copy
				// sent on the line above acts.
				Ability1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ABILITY_1);
	}
}
