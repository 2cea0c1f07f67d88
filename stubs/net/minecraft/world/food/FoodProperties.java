// Stand-in for Minecraft 1.20.1 (not its maker's code): what eating an item gives.
package net.minecraft.world.food;

/**
 * Only nutrition and saturation are kept, while Minecraft's also holds effects.
 */
public class FoodProperties {
	private final int nutrition;
	private final float saturation;

	FoodProperties(int nutrition, float saturation) {
		this.nutrition = nutrition;
		this.saturation = saturation;
	}

	public static class Builder {
		private int nutrition;
		private float saturation;

		public Builder nutrition(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder saturationMod(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public FoodProperties build() {
			return new FoodProperties(nutrition, saturation);
		}
	}
}
