// Stand-in for Minecraft 1.20.1 (not its maker's code): an effect kind: ticks while it lasts, and holds attribute modifiers applied while it lasts.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Category and color are ignored here, and both tick hooks do nothing in this base class, so
 * vanilla's built-in effects never act; only subclasses that override these hooks do.
 */
public class MobEffect {
	private final Map<Attribute, AttributeModifier> modifiers = new LinkedHashMap<>();

	protected MobEffect(MobEffectCategory category, int color) {
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public MobEffect addAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), toString(), amount, operation));
		return this;
	}

	// a level's modifier is the base amount times (amplifier + 1)
	public void addAttributeModifiers(LivingEntity entity, int amplifier) {
		modifiers.forEach((attribute, m) -> {
			AttributeInstance instance = entity.m_21051_(attribute);
			if (instance != null) {
				instance.removeModifier(m.getId());
				instance.addTransientModifier(new AttributeModifier(m.getId(), m.getName(), m.getAmount() * (amplifier + 1), m.getOperation()));
			}
		});
	}

	public void removeAttributeModifiers(LivingEntity entity) {
		modifiers.forEach((attribute, m) -> {
			if (entity.m_21051_(attribute) != null)
				entity.m_21051_(attribute).removeModifier(m.getId());
		});
	}

	@Override
	public String toString() {
		return String.valueOf(net.minecraftforge.registries.ForgeRegistries.MOB_EFFECTS.getKey(this));
	}
}
