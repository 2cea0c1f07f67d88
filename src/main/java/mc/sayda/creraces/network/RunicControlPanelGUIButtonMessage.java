/*
 * Carries a keypad button press on the runic control panel from the client to the server, together
 * with the text box contents and the panel's block position. The same handleButtonAction runs on
 * both sides. On the client it edits the text box kept in RunicControlPanelGUIMenu.guistate. On
 * the server it acts only on button 9, using the text that came with the message. The message must
 * be registered at common setup before any press is sent.
 */
package mc.sayda.creraces.network;

import java.util.HashMap;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RunicInitiateProcedure;
import mc.sayda.creraces.world.inventory.RunicControlPanelGUIMenu;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RunicControlPanelGUIButtonMessage {
	private final int buttonID, x, y, z;
	private final String text;

	/**
	 * Reads fields in the same order that buffer writes them: buttonID, x, y, z, then text.
	 * Changing one side alone breaks decoding.
	 */
	public RunicControlPanelGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.text = buffer.readUtf();
	}

	public RunicControlPanelGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		// made on the client: the message carries what the client's text box holds
		this.text = RunicControlPanelGUIMenu.guistate.get("text:textbox") instanceof EditBox _tf ? _tf.m_94155_() : "";
	}

	public static void buffer(RunicControlPanelGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeUtf(message.text);
	}

	public static void handler(RunicControlPanelGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			// A new map holds the received string under the same key that the client menu uses for
			// its EditBox.
			HashMap<String, Object> guistate = new HashMap<>();
			guistate.put("text:textbox", message.text);
			handleButtonAction(entity, buttonID, x, y, z, guistate);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Uses the menu's static guistate, where the client keeps its live EditBox.
		handleButtonAction(entity, buttonID, x, y, z, RunicControlPanelGUIMenu.guistate);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, Object> guistate) {
		Level world = entity.m_9236_();
		// the keys 1 to 9 (buttons 0 to 8) and 0 (button 11) and clear (10) edit the client's own text box
		if (world.m_5776_()) {
			// Example: with text "12", button 4 passes "125" to m_94144_, button 11 passes "120"
			// and button 10 passes "". Button 9 is left to the server.
			if (guistate.get("text:textbox") instanceof EditBox _tf && (buttonID <= 8 || buttonID >= 10))
				_tf.m_94144_(buttonID == 10 ? "" : _tf.m_94155_() + (buttonID == 11 ? 0 : buttonID + 1));
			return;
		}
		// initiate: the server checks the text that came with the sender's message against the world's code
		if (buttonID == 9) {
			RunicInitiateProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(RunicControlPanelGUIButtonMessage.class, RunicControlPanelGUIButtonMessage::buffer, RunicControlPanelGUIButtonMessage::new, RunicControlPanelGUIButtonMessage::handler);
	}
}
