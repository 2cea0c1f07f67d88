/*
 * Carries a debug-menu button press as four ints: a button id and a block position. handler defers
 * to handleButtonAction on the main thread with the sender. Each id from 0 to 5 calls one debug
 * procedure, and any other id does nothing. registerMessage adds the message to the shared channel
 * in common setup.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.DebugBackProcedure;
import mc.sayda.creraces.procedures.DebugCdResetProcedure;
import mc.sayda.creraces.procedures.DebugLegacyProcedure;
import mc.sayda.creraces.procedures.DebugPointsProcedure;
import mc.sayda.creraces.procedures.DebugPtResetProcedure;
import mc.sayda.creraces.procedures.DebugRankUpProcedure;
import mc.sayda.creraces.procedures.ShowDebugOptionsProcedure;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DebugMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Fields go on the wire in the order buttonID, x, y, z, matching buffer; the two must change
	 * together.
	 */
	public DebugMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public DebugMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(DebugMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(DebugMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The player comes from the network context, not from the packet, so the procedures act on
		// whoever sent it.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// the screen runs a press here on the client and sends it to the server: it acts once, on the server, and only for operators (back is for all)
		if (world.m_5776_() || buttonID != 5 && !ShowDebugOptionsProcedure.execute(entity))
			return;
		// In the return check above, && binds tighter than ||, so it reads: client side, OR (not
		// button 5 AND the options check fails). Button 5 skips the check, button 2 returns unless
		// the check passes, and an id such as 9 that passes falls through every branch below. The
		// ifs are separate, but the ids are distinct, so at most one runs.
		if (buttonID == 0) {
			DebugCdResetProcedure.execute(entity);
		}
		if (buttonID == 1) {
			DebugRankUpProcedure.execute(entity);
		}
		if (buttonID == 2) {
			DebugLegacyProcedure.execute(entity);
		}
		if (buttonID == 3) {
			DebugPointsProcedure.execute(entity);
		}
		if (buttonID == 4) {
			DebugPtResetProcedure.execute(entity);
		}
		if (buttonID == 5) {
			DebugBackProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(DebugMenuButtonMessage.class, DebugMenuButtonMessage::buffer, DebugMenuButtonMessage::new, DebugMenuButtonMessage::handler);
	}
}
