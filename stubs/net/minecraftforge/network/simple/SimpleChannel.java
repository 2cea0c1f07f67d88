// Stand-in for Forge (not its maker's code): a message channel between the integrated server and the client in one JVM: each message is encoded to bytes, decoded by its decoder and handled on the other side.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Sending hands the message to its handler in this JVM during the call, not over a connection
 * later. send reaches only this one client, and only when its server player is among the target's
 * players.
 */
public class SimpleChannel {
	private record Codec<T>(int id, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> byType = new HashMap<>();
	private final Map<Integer, Codec<?>> byId = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <T> void registerMessage(int id, Class<T> type, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> handler) {
		Codec<T> codec = new Codec<>(id, encoder, decoder, handler);
		byType.put(type, codec);
		byId.put(id, codec);
	}

	public <T> void sendToServer(T message) {
		deliver(message, new NetworkEvent.Context(true, Minecraft.m_91087_().f_91074_.serverPlayer));
	}

	public <T> void send(PacketDistributor.PacketTarget target, T message) {
		if (target.players().contains(Minecraft.m_91087_().f_91074_.serverPlayer))
			deliver(message, new NetworkEvent.Context(false, null));
	}

	@SuppressWarnings("unchecked")
	private <T> void deliver(T message, NetworkEvent.Context context) {
		Codec<T> codec = (Codec<T>) byType.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message on " + name + ": " + message.getClass().getName());
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		buffer.writeInt(codec.id);
		codec.encoder.accept(message, buffer);
		Codec<Object> received = (Codec<Object>) byId.get(buffer.readInt());
		received.handler.accept(received.decoder.apply(buffer), () -> context);
	}
}
