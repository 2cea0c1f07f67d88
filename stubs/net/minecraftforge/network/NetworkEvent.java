// Stand-in for Forge (not its maker's code): what a message handler is told: the side, the sender, its work queue.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final boolean toServer;
		private final ServerPlayer sender;

		public Context(boolean toServer, ServerPlayer sender) {
			this.toServer = toServer;
			this.sender = sender;
		}

		public void enqueueWork(Runnable work) {
			work.run();
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void setPacketHandled(boolean handled) {
		}

		public NetworkDirection getDirection() {
			return toServer ? NetworkDirection.PLAY_TO_SERVER : NetworkDirection.PLAY_TO_CLIENT;
		}
	}
}
