// Stand-in for Minecraft 1.20.1 (not its maker's code): the launcher. It plays Minecraft's part and no more: loads the mod the way Forge does (scanning its classes for @Mod and @Mod.EventBusSubscriber, firing registry, setup and other events), boots the integrated server with one op player and the client, then reads one action a line from standard input and prints what happens.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.advancements.Advancement;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	private static Path root;
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	public final Minecraft client = Minecraft.m_91087_();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player;
	private LivingEntity target;

	public static void main(String[] args) throws Exception {
		Main host = boot();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			System.out.println("> " + line.trim());
			try {
				host.run(line.trim());
			} catch (RuntimeException e) {
				System.out.println("[error] " + e);
			}
		}
	}

	// the mod is loaded once a JVM; each boot makes a new world with one op player
	public static synchronized Main boot() throws Exception {
		if (root == null)
			load();
		return new Main();
	}

	private static void load() throws Exception {
		root = Paths.get(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// vanilla blocks are registered first, as the game's bootstrap does (items come with the first ItemStack)
		Class.forName("net.minecraft.world.level.block.Blocks");
		List<Class<?>> mods = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.').replaceAll("\\.class$", "");
				Class<?> type = Class.forName(name, false, Main.class.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				// Forge registers a subscriber only for the sides listed in its value, and only
				// after constructing its mod. Here every annotated class is registered, before any
				// @Mod constructor runs.
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				if (type.isAnnotationPresent(Mod.class))
					mods.add(type);
			}
		}
		for (Class<?> mod : mods)
			mod.getConstructor().newInstance();
		ForgeMod.ATTRIBUTES.register(modBus);
		modBus.post(new RegisterCapabilitiesEvent());
		ForgeRegistries.CREATIVE_MODE_TABS.register(CreativeModeTabs.f_256731_.location(), CreativeModeTab.builder().m_257941_(Component.m_237113_("Spawn Eggs")).m_257652_());
		for (Registry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry.getRegistryKey()));
		EntityType.PLAYER.attributes.add(ForgeMod.SWIM_SPEED.get());
		modBus.post(new EntityAttributeModificationEvent());
		for (String id : List.of("generic", "thorns", "player_attack", "mob_attack"))
			ForgeRegistries.DAMAGE_TYPES.register(new ResourceLocation(id), new DamageType(id));
		for (Path file : data("damage_type"))
			ForgeRegistries.DAMAGE_TYPES.register(dataId(file), new DamageType(json(file).get("message_id").getAsString()));
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		modBus.post(keys);
		KEYS.addAll(keys.mappings);
	}

	// data/<namespace>/<kind>/<path>.json files of the mod
	private static List<Path> data(String kind) throws Exception {
		try (Stream<Path> files = Files.walk(root.resolve("data"))) {
			return files.filter(f -> f.getParent().getFileName().toString().equals(kind) && f.toString().endsWith(".json")).sorted().toList();
		}
	}

	private static ResourceLocation dataId(Path file) {
		String name = file.getFileName().toString();
		return new ResourceLocation(file.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - 5));
	}

	private static JsonObject json(Path file) throws Exception {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	private Main() throws Exception {
		client.setScreen(null);
		client.setSingleplayerServer(server);
		// A Minecraft world also has the Nether and the End. This host makes only this level and
		// one level for each of the mod's dimension files.
		server.levels.put(Level.f_46428_, new ServerLevel(server, Level.f_46428_));
		for (Path file : data("dimension")) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.DIMENSION, dataId(file));
			server.levels.put(key, new ServerLevel(server, key));
		}
		for (Path file : data("advancements"))
			server.m_129889_().advancements.put(dataId(file), new Advancement(dataId(file), List.copyOf(json(file).getAsJsonObject("criteria").keySet())));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
		ServerLevel overworld = server.m_129880_(Level.f_46428_);
		player = new ServerPlayer(server, overworld, "Dev");
		player.permissionLevel = 4;
		player.m_6021_(0.5, 64, 0.5);
		server.m_6846_().getPlayers().add(player);
		client.level = new ClientLevel(overworld);
		client.f_91074_ = new LocalPlayer(client.level, player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void tick() {
		server.tick();
		client.f_91074_.mirror();
		client.level.mirror();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (client.screen != null)
			client.screen.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void run(String action) {
		String[] a = action.split("\\s+");
		switch (a[0]) {
			case "tick" -> {
				for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
					tick();
			}
			case "hud" -> {
				GuiGraphics graphics = new GuiGraphics();
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
				graphics.log.forEach(System.out::println);
			}
			case "screen" -> {
				if (client.screen == null) {
					System.out.println("no screen is open");
					return;
				}
				GuiGraphics graphics = new GuiGraphics();
				client.screen.m_88315_(graphics, 0, 0, 0);
				graphics.log.forEach(System.out::println);
			}
			case "click" -> System.out.println(client.screen != null && client.screen.click(a[1]) ? "clicked " + a[1] : "no button " + a[1]);
			case "key" -> {
				for (KeyMapping key : KEYS)
					if (key.getName().equals(a[1]) || key.getName().endsWith("." + a[1])) {
						key.setDown(true);
						key.setDown(false);
						return;
					}
				System.out.println("no key " + a[1]);
			}
			case "hold" -> player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]))));
			case "use" -> use(a);
			case "place" -> player.m_9236_().m_7731_(pos(a, 2), ForgeRegistries.BLOCKS.getValue(new ResourceLocation(a[1])).m_49966_(), 3);
			case "attack" -> attack(a.length > 1 && a[1].equals("tame"));
			case "sneak" -> player.setShiftKeyDown(a[1].equals("on"));
			// Minecraft's /time set gives 1000 for day and 13000 for night and replaces the whole
			// day time. Here night is 14000 and the days already passed are kept, so 50000 becomes
			// 49000 for day.
			case "time" -> server.levels.values().forEach(l -> l.dayTime = l.dayTime / 24000 * 24000 + (a[1].equals("day") ? 1000 : 14000));
			case "biome" -> player.m_9236_().setBiomeTags(player.blockPosition(), new HashSet<>(Arrays.asList(a).subList(1, a.length)));
			case "tp" -> player.m_6021_(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			case "dim" -> player.m_8999_(server.m_129880_(ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation(a[1]))), player.m_20185_(), player.m_20186_(), player.m_20189_(), 0, 0);
			case "op" -> player.permissionLevel = Integer.parseInt(a[1]);
			case "tabs" -> tabs();
			case "status" -> status(player);
			default -> {
				if (action.startsWith("/"))
					server.m_129892_().m_230957_(player.createCommandSourceStack(), action);
				else if (!action.isEmpty())
					System.out.println("unknown action: " + a[0]);
				return;
			}
		}
		if (!a[0].equals("tick") && !a[0].equals("hud") && !a[0].equals("screen") && !a[0].equals("tabs") && !a[0].equals("status"))
			client.f_91074_.mirror();
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	// as Minecraft does: the client uses first, then the server
	private void use(String[] a) {
		client.f_91074_.mirror();
		Player[] users = {client.f_91074_, player};
		for (Player user : users) {
			if (a.length > 3) {
				BlockPos pos = pos(a, 1);
				BlockState state = user.m_9236_().m_8055_(pos);
				// Minecraft falls back to the held item's useOn when the block passes, and skips
				// the block when a sneaking player holds items. This host only calls the block's
				// use.
				InteractionResult result = state.m_60734_().use(state, user.m_9236_(), pos, user, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.getX(), pos.getY(), pos.getZ()), Direction.UP, pos, false));
				if (user == player)
					System.out.println("[use] " + state.m_60734_() + " at " + pos + ": " + result);
			} else {
				user.m_21205_().m_41720_().use(user.m_9236_(), user, InteractionHand.MAIN_HAND);
			}
		}
	}

	// the player hits a wolf with its attack damage; a tame wolf is the player's own
	private void attack(boolean tame) {
		if (target == null || !target.isAlive() || ((TamableAnimal) target).m_21824_() != tame) {
			TamableAnimal wolf = new TamableAnimal(EntityType.WOLF, player.m_9236_(), tame ? "Tame Wolf" : "Wolf");
			if (tame)
				wolf.tame(player);
			wolf.m_6021_(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
			((ServerLevel) player.m_9236_()).entities.add(wolf);
			target = wolf;
		}
		DamageSource source = new DamageSource(ForgeRegistries.DAMAGE_TYPES.getHolderOrThrow(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("player_attack"))), player);
		// Minecraft scales a player's hit by the attack cooldown and adds critical and enchantment
		// damage, but this hit is the bare attribute value.
		target.hurt(source, (float) player.m_21051_(Attributes.f_22281_).getValue());
		status(target);
	}

	private void tabs() {
		for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(ResourceKey.m_135785_(Registries.f_279569_, ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab)));
			MinecraftForge.EVENT_BUS.post(event);
			FMLJavaModLoadingContext.get().getModEventBus().post(event);
			List<Object> entries = new ArrayList<>(tab.getDisplayItems());
			entries.addAll(event.entries);
			System.out.println("[tab] " + tab.getDisplayName().getString() + ": " + entries);
		}
	}

	public static void status(LivingEntity entity) {
		System.out.println("[status] " + entity.m_7755_().getString() + ": health " + entity.getHealth() + "/" + entity.getMaxHealth() + ", at " + Math.round(entity.m_20185_() * 10) / 10.0 + " "
				+ Math.round(entity.m_20186_() * 10) / 10.0 + " " + Math.round(entity.m_20189_() * 10) / 10.0 + " in " + entity.m_9236_().m_46472_().location()
				+ (entity instanceof ServerPlayer p ? ", " + p.gameMode + ", " + p.m_150110_() + ", size " + p.getDimensions().width() + "x" + p.getDimensions().height() + ", holding " + p.m_21205_() : ""));
		System.out.println("  effects: " + entity.m_21220_());
		System.out.println("  attributes: " + entity.getAttributes());
	}
}
