/*
 * Turns an entity into the Mermaid race. It first writes race and faction numbers into the
 * player-variables capability, adds four attribute modifiers that are guarded against stacking,
 * and grants the played_mermaid advancement to server players. The rest runs only while
 * HasChoosenRace is false: a server-wide announcement, optional necklace gives through commands,
 * RespawnRaceProcedure, and ability cooldowns from MermaidCommonConfiguration. It ends by setting
 * the RaceUpdate and HasChoosenRace flags, which keep that first-time branch from running again.
 */
package mc.sayda.creraces.procedures;

import java.util.UUID;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class MakeMermaidProcedure {

	/**
	 * x, y and z are not read here; they are only passed on to RespawnRaceProcedure.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			// Each capability write is its own ifPresent block that syncs at once, so IsRace,
			// IsRace2 and Faction cause three separate syncs; an entity without the capability
			// gets none of these values but still receives the attribute modifiers below.
			double _setval = 6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 6;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Faction = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A modifier is added only when the attribute does not already report it, so a repeat call
		// does not stack. Health uses the config value passed through Math.round, so 4.6 becomes 5
		// and 4.4 becomes 4. MakeNaiadProcedure uses the same UUIDs for health, luck, height and
		// width.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22109_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
						Math.round((MermaidCommonConfiguration.MERMAIDHP.get())), AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22125_(new AttributeModifier(UUID.fromString("9e06ba5f-16f0-41d0-a23b-7f75a81323d2"), "race_health",
							Math.round((MermaidCommonConfiguration.MERMAIDHP.get())), AttributeModifier.Operation.ADDITION));
		// Luck is a fixed +10 rather than a config value.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22109_(
				new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10, AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22125_(
					new AttributeModifier(UUID.fromString("9c028371-8336-4a10-9eff-48561a2ea1d7"), "race_luck", 10, AttributeModifier.Operation.ADDITION));
		// Height and width take their config values without rounding.
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get()).m_22109_(new AttributeModifier(
				UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height", (MermaidCommonConfiguration.MERMAIDHEIGHT.get()),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(CreracesModAttributes.HEIGHT.get())
					.m_22125_(new AttributeModifier(UUID.fromString("634807d1-3dba-46b7-8db7-643cc0df9256"), "race_height",
							(MermaidCommonConfiguration.MERMAIDHEIGHT.get()), AttributeModifier.Operation.ADDITION));
		if (!((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get()).m_22109_(new AttributeModifier(
				UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width", (MermaidCommonConfiguration.MERMAIDWIDTH.get()),
				AttributeModifier.Operation.ADDITION)))
			((LivingEntity) entity).m_21051_(CreracesModAttributes.WIDTH.get())
					.m_22125_(new AttributeModifier(UUID.fromString("85005b2f-b62f-4311-8113-5a5e86cfff06"), "race_width",
							(MermaidCommonConfiguration.MERMAIDWIDTH.get()), AttributeModifier.Operation.ADDITION));
		// Only server players carry advancement progress here; unless played_mermaid is already
		// complete, every criterion the progress lists is awarded.
		if (entity instanceof ServerPlayer _serverPlayer) {
			Advancement _adv = _serverPlayer.f_8924_.m_129889_().m_136041_(new ResourceLocation("creraces:played_mermaid"));
			AdvancementProgress _ap = _serverPlayer.m_8960_().m_135996_(_adv);
			if (!_ap.m_8193_()) {
				for (String criteria : _ap.m_8219_())
					_serverPlayer.m_8960_().m_135988_(_adv, criteria);
			}
		}
		// When the capability is absent, a freshly built PlayerVariables supplies HasChoosenRace,
		// so the outcome then rests on that class's default.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace == false) {
			// The announcement goes out only on the logical server and only when a server instance
			// exists.
			if (!world.m_5776_()) {
				if (world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_((entity.m_5446_().getString() + " is now a Mermaid")), false);
			}
			// With MERMOD on, two give commands run as the entity itself at permission level 4,
			// using its position, rotation and level, so @s resolves to this entity; each command
			// is skipped on the client or when no server is reachable.
			if (((CreracesCommonConfiguration.MERMOD.get()))) {
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							("give @s mermod:sea_necklace"));
				}
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							("give @s mermaidtail:deep_sea_necklace"));
				}
			}
			// This runs before the cooldowns are set, so any PCD, A1CD or A2CD values it writes
			// are replaced by the mermaid settings below.
			RespawnRaceProcedure.execute(world, x, y, z, entity);
			{
				double _setval = MermaidCommonConfiguration.MERMAIDPASSIVE.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MermaidCommonConfiguration.MERMAIDA1.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = MermaidCommonConfiguration.MERMAIDA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.A2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// RaceUpdate and HasChoosenRace are set last, so an exception earlier in this
				// branch leaves HasChoosenRace false and the branch runs again on the next call.
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceUpdate = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = true;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.HasChoosenRace = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
