/*
 * Applies the passive effects and location penalties for entities whose stored race value is 9.4.
 * On a server level it may issue /effect commands for other mods, depending on config toggles, and
 * it keeps one long-lasting effect present. It then picks effects from a band of the entity's Y
 * coordinate and, unless CALL_AURAI is active, adds penalties outside hill and mountain biomes
 * below Y 120.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfAuraiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, a fresh default PlayerVariables is read instead; the race
		// test is an exact double comparison against 9.4.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4) {
			// Each command runs through the server dispatcher from a permission-level-4 source at
			// the given position and targets the entity by its UUID string.
			if (CreracesCommonConfiguration.COLDSWEAT.get() && world instanceof ServerLevel _level4)
				_level4.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level4, 4, "", Component.m_237113_(""), _level4.m_7654_(), null).m_81324_(),
						("effect give " + entity.m_20149_() + " cold_sweat:ice_resistance 1000000 2 true"));
			if (CreracesCommonConfiguration.VAMPIRISM.get()) {
				if (world instanceof ServerLevel _level4)
					_level4.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level4, 4, "", Component.m_237113_(""), _level4.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem"));
				if (world instanceof ServerLevel _level4)
					_level4.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level4, 4, "", Component.m_237113_(""), _level4.m_7654_(), null).m_81324_(),
							("effect clear " + entity.m_20149_() + " vampirism:sanguinare"));
			}
			// Added only when missing, so the 1000000-tick duration is not restarted on every
			// call.
			if (!((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19595_)))) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1000000, 0, false, false));
			}
			// Bands are tested from the bottom up in else-if order, so exactly one applies; e.g. Y
			// = 50 fails < 0, passes < 63, and gets amplifiers 1 and 0. These 100-tick effects
			// lapse unless execute runs again.
			if (entity.m_20186_() < 0) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1, false, false));
			} else if (entity.m_20186_() < 63) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 1, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0, false, false));
			} else if (entity.m_20186_() < 120) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 0, false, false));
			} else {
				// At Y 120 or above CALL_AURAI is given, so the check below skips the penalties in
				// the same call.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.CALL_AURAI.get(), 30010, 0, false, false));
			}
			// Biome tags are looked up at the x, y, z arguments, but the height limit uses the
			// entity's own Y.
			if (!(entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21023_(CreracesModMobEffects.CALL_AURAI.get()))) {
				if (!(world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_hill")))
						|| world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("forge:is_mountain")))) && entity.m_20186_() < 120
						&& !world.m_5776_()) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100, 9));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 100, 254, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 0, false, false));
				}
			}
		}
	}
}
