// Stand-in for Minecraft 1.20.1 (not its maker's code): an attribute kept within a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min, max;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.min = min;
		this.max = max;
	}

	/**
	 * NaN stays NaN here; Minecraft turns it into the minimum.
	 */
	@Override
	public double sanitizeValue(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
