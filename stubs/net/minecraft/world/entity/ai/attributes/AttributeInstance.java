// Stand-in for Minecraft 1.20.1 (not its maker's code): an entity's attribute: its base value and modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Permanent and transient modifiers are stored alike here, where the game tracks permanent ones
 * apart for saving. getValue also recomputes on every call instead of caching.
 */
public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.getDefaultValue();
	}

	public Attribute getAttribute() {
		return attribute;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public boolean m_22109_(AttributeModifier modifier) {
		return modifiers.containsKey(modifier.getId());
	}

	public boolean hasModifier(AttributeModifier modifier) {
		return m_22109_(modifier);
	}

	public void m_22125_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.getId(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}

	public void addPermanentModifier(AttributeModifier modifier) {
		m_22125_(modifier);
	}

	public void addTransientModifier(AttributeModifier modifier) {
		m_22125_(modifier);
	}

	public void removeModifier(UUID id) {
		modifiers.remove(id);
	}

	public Map<UUID, AttributeModifier> getModifiers() {
		return modifiers;
	}

	public void replaceFrom(AttributeInstance other) {
		baseValue = other.baseValue;
		modifiers.clear();
		modifiers.putAll(other.modifiers);
	}

	public double getValue() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.ADDITION)
				value += m.getAmount();
		double total = value;
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_BASE)
				total += value * m.getAmount();
		for (AttributeModifier m : modifiers.values())
			if (m.getOperation() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				total *= 1 + m.getAmount();
		return attribute.sanitizeValue(total);
	}

	@Override
	public String toString() {
		return attribute + " " + Math.round(getValue() * 1000) / 1000.0;
	}
}
