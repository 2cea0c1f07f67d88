/*
 * Stacks a venom effect on whatever an attacker whose IsRace is 18 hits, driven by Forge's
 * LivingAttackEvent through onEntityAttacked. The attacker's PassiveCooldown must be exactly 0;
 * the target must not be hit by the venom damage type itself, must not be the attacker, and must
 * pass the team test. A hit on a target without venom applies level 0. Each later hit raises the
 * amplifier by one up to 4 and starts the attacker's passive cooldown, and at 4 the effect is only
 * reapplied at the same level.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RatVenomStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Both the event and its entity must be non-null; the attacker is taken from the damage
		// source and may be null, in which case execute returns.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for callers without an event; it passes null in place of the event, which the
	 * private method does not read.
	 */
	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Missing capabilities read as a default PlayerVariables, so an attacker without one is
		// judged by the default IsRace.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown == 0) {
				// PCD is refreshed from the config on every such hit, before the target checks, so
				// it is written even when the hit is then filtered out.
				double passiveValue = RatkinCommonConfiguration.RATKINPASSIVE.get();
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = passiveValue;
					capability.syncPlayerVariables(sourceentity);
				});
				// skip venom damage itself and self hits; the team check is combined with the tamed-owner check by exclusive or
				if (!damagesource.m_276093_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("creraces:ratvenom"))) && !("" + sourceentity).equals("" + entity)
						&& (!((entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_())
								|| entity.getPersistentData().m_128461_("raceTeam").equals(sourceentity.getPersistentData().m_128461_("raceTeam")))
								^ (entity instanceof TamableAnimal _tamIsTame2 && _tamIsTame2.m_21824_() && (entity instanceof TamableAnimal _tamGetOwner3 ? _tamGetOwner3.m_269323_() : null) != null
										&& !(entity instanceof TamableAnimal _tamGetOwner4 ? _tamGetOwner4.m_269323_() : null).getPersistentData().m_128461_("raceTeam").equals(sourceentity.getPersistentData().m_128461_("raceTeam"))))) {
					// Worked cases for the team test: an untamed target on another team gives true
					// ^ false, so venom applies; one on the same team gives false ^ false and is
					// skipped; a tamed pet whose owner is on another team gives false ^ true and
					// is hit, while one with a same-team owner or no owner is skipped. The
					// attacker's m_20149_ string is then stored under "source" on the target.
					entity.getPersistentData().m_128359_("source", sourceentity.m_20149_());
					if (entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(CreracesModMobEffects.RATVENOM.get())) {
						// When the amplifier is below 4, the effect is reapplied for 240 ticks at
						// one level higher, e.g. 2 becomes 3. Only this path copies PCD into
						// PassiveCooldown, so the first application and the capped reapplication
						// do not set the cooldown.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_() : 0) < 4) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240,
										(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_() : 0) + 1, true, true));
							double pcdValue = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PCD;
							sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveCooldown = pcdValue;
								capability.syncPlayerVariables(sourceentity);
							});
						} else if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_() : 0) <= 4) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240,
										(entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21124_(CreracesModMobEffects.RATVENOM.get()).m_19564_() : 0), true, true));
							if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("Max Rat Venom level reached!"), true);
						}
					} else {
						// A target without the effect starts at amplifier 0 for 240 ticks.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.RATVENOM.get(), 240, 0, true, true));
					}
				}
			}
		}
	}
}
