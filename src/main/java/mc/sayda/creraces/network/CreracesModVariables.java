/*
 * Keeps the mod's shared state in two stores: one saved record per world (MapVariables) and a
 * capability attached to each player entity (PlayerVariables). The server owns both and pushes
 * changes to clients. syncData sends the world record to all players, and syncPlayerVariables
 * sends a player's values to that player alone. On the client, the handlers either replace the
 * static clientSide record or read the values into the local player's capability. Login, respawn
 * and dimension change trigger a resend, and a clone event copies the values onto the replacement
 * player entity.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Each message is registered with its encoder, its decoding constructor and its handler,
		// and the decoder must read the same NBT layout that the encoder writes.
		CreracesMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so that the PLAYER_VARIABLES_CAPABILITY
		// token can be used.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Only the server sends. A player without the capability is sent a fresh
			// PlayerVariables with every field at its default.
			if (!event.getEntity().level().isClientSide()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				// syncData marks the record dirty and sends it to every connected player, not just
				// the one who is joining.
				MapVariables.get(event.getEntity().level()).syncData(event.getEntity().level());
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Respawn, and dimension change below, resend only the player's own values; the world
			// record is not resent.
			if (!event.getEntity().level().isClientSide())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().level().isClientSide())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		// the new player entity (after death, or back from the End) keeps the old one's variables
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original entity's capabilities are invalidated by the time this event fires.
			// Without reviveCaps, the lookup below would fall back to an empty default and the
			// clone would lose every value.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Copying through writeNBT and readNBT gives the clone its own values instead of
			// sharing the original's object. No sync is sent from here.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Per-world values saved with the world under DATA_NAME. The server works on the instance from
	 * its data storage, and a client works on the static clientSide copy.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		/**
		 * Held as a double. create fills it with up to six decimal digits, so it ranges from 0 to
		 * 999999.
		 */
		public double runicCode = 0;
		public double TotalPockets = 0;
		public double TotalGates = 0;
		public double WorldState = 0;
		public boolean AllowA1 = false;
		public boolean AllowA2 = false;

		/**
		 * Builds a record from a tag and is used both by the data storage and by the sync message
		 * decoder.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key that is missing from the tag loads that field as 0 or false.
		 */
		public void read(CompoundTag nbt) {
			runicCode = nbt.getDouble("runicCode");
			TotalPockets = nbt.getDouble("TotalPockets");
			TotalGates = nbt.getDouble("TotalGates");
			WorldState = nbt.getDouble("WorldState");
			AllowA1 = nbt.getBoolean("AllowA1");
			AllowA2 = nbt.getBoolean("AllowA2");
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			// The key names here must match those in read exactly, or the value will load back as
			// 0 or false.
			nbt.putDouble("runicCode", runicCode);
			nbt.putDouble("TotalPockets", TotalPockets);
			nbt.putDouble("TotalGates", TotalGates);
			nbt.putDouble("WorldState", WorldState);
			nbt.putBoolean("AllowA1", AllowA1);
			nbt.putBoolean("AllowA2", AllowA2);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// setDirty makes the storage write the record at the next world save. The broadcast
			// happens only when world is a server-side Level.
			this.setDirty();
			if (world instanceof Level && !world.isClientSide())
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * get returns this copy off the server. SavedDataSyncMessage replaces the whole object, so
		 * a reference kept from before a sync still points at the old values.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// computeIfAbsent returns the record stored under DATA_NAME in the storage reached
				// from serverLevel. It loads the record with load or, when none exists yet, builds
				// one with create.
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).getDataStorage().computeIfAbsent(e -> MapVariables.load(e), MapVariables::create, DATA_NAME);
			} else {
				return clientSide;
			}
		}

		// a new world gets its runic keypad code once, six random keypad digits
		private static MapVariables create() {
			MapVariables data = new MapVariables();
			// Example: the digits 4, 0, 7, 1, 9, 2 give 4, 40, 407, 4071, 40719 and then 407192. A
			// leading 0, as in 0, 5, 3, 8, 1, 6, gives 53816, which is one digit shorter.
			for (int i = 0; i < 6; i++)
				data.runicCode = data.runicCode * 10 + Math.floor(Math.random() * 10);
			return data;
		}
	}

	/**
	 * Carries a whole MapVariables from the server to the clients as one NBT compound.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		/**
		 * On the decoding side, rebuilds a separate record from the received tag through load.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.readNbt());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt(message.data.save(new CompoundTag()));
		}

		/**
		 * The work is queued onto the main thread. Only a receiving client installs the record as
		 * clientSide; a server ignores it. The packet is marked handled either way.
		 */
		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Every getCapability call in this code looks up this single token, and the provider compares
	 * against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider, and with it one PlayerVariables, is created for each player entity.
	 * serializeNBT and deserializeNBT save and load the values with that entity.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the capability. For any other entity getCapability is
			// empty, and callers fall back to a default PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("creraces", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * The LazyOptional always hands out the same playerVariables object, so changes made
		 * through it are what serializeNBT writes.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * A player's numeric values, flags and one string. Fields are public and are set directly by
	 * callers, as the debug procedures do, followed by syncPlayerVariables to update the client.
	 */
	public static class PlayerVariables {
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double Faction = 0;
		public double RaceRanking = 0;
		public double ResourceBar = 0;
		public double PCD = 0;
		public double A1CD = 0;
		public double A2CD = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public double PassiveCooldown = 0;
		public double RaceAbilityKeep = 0;
		public double RaceAbilityToggle = 0;
		public double AH = 0;
		public double Karma = 0;
		public double PassiveStacks = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double AD = 0;
		public double AP = 0;
		public double AT = 0;
		public double CR = 0;
		public double Coin = 0;
		public double Mana = 0;
		public double Rage = 0;
		public double Energy = 0;
		public double Grit = 0;
		public double SkillPoints = 0;
		public double SkillLevel = 0;
		public double SkillSelect = 0;
		public double RaceStyle = 0;
		public double Soul = 0;
		public double PocketSize = 0;
		public double Trail = 0;
		public double TrailState = 0;
		public double ButtonPos = 0;
		public double ItemStacks = 0;
		public double KarmaState = 0;
		public double AbilitySwitching = 0;
		public boolean RaceUpdate = false;
		public boolean HasChoosenRace = false;
		public boolean HasPocket = false;
		public boolean HasSubRace = false;
		public boolean RaceOverlays = true;
		public boolean UseHints = false;
		public boolean HumanCheck = false;
		public String RaceString = "";

		public void syncPlayerVariables(Entity entity) {
			// Sends only to that one player, and only when given a ServerPlayer; for a client-side
			// entity it does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes every field under its own name. A new field needs a line here and in readNBT with
		 * the same key, or it will be lost on saving, cloning and syncing.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("IsRace", IsRace);
			nbt.putDouble("IsRace2", IsRace2);
			nbt.putDouble("Faction", Faction);
			nbt.putDouble("RaceRanking", RaceRanking);
			nbt.putDouble("ResourceBar", ResourceBar);
			nbt.putDouble("PCD", PCD);
			nbt.putDouble("A1CD", A1CD);
			nbt.putDouble("A2CD", A2CD);
			nbt.putDouble("UltimateCooldown", UltimateCooldown);
			nbt.putDouble("UltimateCooldown2", UltimateCooldown2);
			nbt.putDouble("PassiveCooldown", PassiveCooldown);
			nbt.putDouble("RaceAbilityKeep", RaceAbilityKeep);
			nbt.putDouble("RaceAbilityToggle", RaceAbilityToggle);
			nbt.putDouble("AH", AH);
			nbt.putDouble("Karma", Karma);
			nbt.putDouble("PassiveStacks", PassiveStacks);
			nbt.putDouble("px", px);
			nbt.putDouble("py", py);
			nbt.putDouble("pz", pz);
			nbt.putDouble("AD", AD);
			nbt.putDouble("AP", AP);
			nbt.putDouble("AT", AT);
			nbt.putDouble("CR", CR);
			nbt.putDouble("Coin", Coin);
			nbt.putDouble("Mana", Mana);
			nbt.putDouble("Rage", Rage);
			nbt.putDouble("Energy", Energy);
			nbt.putDouble("Grit", Grit);
			nbt.putDouble("SkillPoints", SkillPoints);
			nbt.putDouble("SkillLevel", SkillLevel);
			nbt.putDouble("SkillSelect", SkillSelect);
			nbt.putDouble("RaceStyle", RaceStyle);
			nbt.putDouble("Soul", Soul);
			nbt.putDouble("PocketSize", PocketSize);
			nbt.putDouble("Trail", Trail);
			nbt.putDouble("TrailState", TrailState);
			nbt.putDouble("ButtonPos", ButtonPos);
			nbt.putDouble("ItemStacks", ItemStacks);
			nbt.putDouble("KarmaState", KarmaState);
			nbt.putDouble("AbilitySwitching", AbilitySwitching);
			nbt.putBoolean("RaceUpdate", RaceUpdate);
			nbt.putBoolean("HasChoosenRace", HasChoosenRace);
			nbt.putBoolean("HasPocket", HasPocket);
			nbt.putBoolean("HasSubRace", HasSubRace);
			nbt.putBoolean("RaceOverlays", RaceOverlays);
			nbt.putBoolean("UseHints", UseHints);
			nbt.putBoolean("HumanCheck", HumanCheck);
			nbt.putString("RaceString", RaceString);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The tag must be a CompoundTag or the cast throws. A missing key reads as 0, false or
			// an empty string.
			CompoundTag nbt = (CompoundTag) tag;
			IsRace = nbt.getDouble("IsRace");
			IsRace2 = nbt.getDouble("IsRace2");
			Faction = nbt.getDouble("Faction");
			RaceRanking = nbt.getDouble("RaceRanking");
			ResourceBar = nbt.getDouble("ResourceBar");
			PCD = nbt.getDouble("PCD");
			A1CD = nbt.getDouble("A1CD");
			A2CD = nbt.getDouble("A2CD");
			UltimateCooldown = nbt.getDouble("UltimateCooldown");
			UltimateCooldown2 = nbt.getDouble("UltimateCooldown2");
			PassiveCooldown = nbt.getDouble("PassiveCooldown");
			RaceAbilityKeep = nbt.getDouble("RaceAbilityKeep");
			RaceAbilityToggle = nbt.getDouble("RaceAbilityToggle");
			AH = nbt.getDouble("AH");
			Karma = nbt.getDouble("Karma");
			PassiveStacks = nbt.getDouble("PassiveStacks");
			px = nbt.getDouble("px");
			py = nbt.getDouble("py");
			pz = nbt.getDouble("pz");
			AD = nbt.getDouble("AD");
			AP = nbt.getDouble("AP");
			AT = nbt.getDouble("AT");
			CR = nbt.getDouble("CR");
			Coin = nbt.getDouble("Coin");
			Mana = nbt.getDouble("Mana");
			Rage = nbt.getDouble("Rage");
			Energy = nbt.getDouble("Energy");
			Grit = nbt.getDouble("Grit");
			SkillPoints = nbt.getDouble("SkillPoints");
			SkillLevel = nbt.getDouble("SkillLevel");
			SkillSelect = nbt.getDouble("SkillSelect");
			RaceStyle = nbt.getDouble("RaceStyle");
			Soul = nbt.getDouble("Soul");
			PocketSize = nbt.getDouble("PocketSize");
			Trail = nbt.getDouble("Trail");
			TrailState = nbt.getDouble("TrailState");
			ButtonPos = nbt.getDouble("ButtonPos");
			ItemStacks = nbt.getDouble("ItemStacks");
			KarmaState = nbt.getDouble("KarmaState");
			AbilitySwitching = nbt.getDouble("AbilitySwitching");
			RaceUpdate = nbt.getBoolean("RaceUpdate");
			HasChoosenRace = nbt.getBoolean("HasChoosenRace");
			HasPocket = nbt.getBoolean("HasPocket");
			HasSubRace = nbt.getBoolean("HasSubRace");
			RaceOverlays = nbt.getBoolean("RaceOverlays");
			UseHints = nbt.getBoolean("UseHints");
			HumanCheck = nbt.getBoolean("HumanCheck");
			RaceString = nbt.getString("RaceString");
		}
	}

	/**
	 * Carries one player's variables as NBT from the server to that player's client.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// A fresh PlayerVariables receives the decoded values, so the message never shares an
			// object with the client capability.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// On a client, the values are copied through NBT into the capability of
				// Minecraft.m_91087_().f_91074_, so that object stays in place. If the capability
				// is absent, the data goes into a throwaway object.
				if (!context.getDirection().getReceptionSide().isServer())
					((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).readNBT(message.data.writeNBT());
			});
			context.setPacketHandled(true);
		}
	}
}
