// Stand-in for Minecraft 1.20.1 (not its maker's code): an entity: where it is, its capabilities, persistent data and size.
package net.minecraft.world.entity;

import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityEvent;

public class Entity {
	private static int nextId;
	/**
	 * Ids start at 0 here, while Minecraft's counter gives the first entity 1.
	 */
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public final EntityType<?> type;
	protected Level level;
	protected String name;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown, noGravity;
	private EntityDimensions dimensions;
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level, String name) {
		this.type = type;
		this.level = level;
		this.name = name;
		this.dimensions = new EntityDimensions(type.width, type.height);
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.capabilities;
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> value = provider.getCapability(cap, side);
			if (value.isPresent())
				return value;
		}
		return LazyOptional.empty();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Level m_9236_() {
		return level;
	}

	public Level level() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.m_274561_(x, y, z);
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	// in water when the block at its feet is water (there is no weather here)
	public boolean m_20071_() {
		return level.m_8055_(blockPosition()).m_60734_() == Blocks.WATER;
	}

	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public int m_19879_() {
		return id;
	}

	public EntityDimensions getDimensions() {
		return dimensions;
	}

	/**
	 * The new size always starts from the type's width and height. Minecraft instead starts from
	 * the size for the entity's current pose, and afterwards re-fits its bounding box and
	 * position.
	 */
	public void refreshDimensions() {
		EntityEvent.Size event = new EntityEvent.Size(this, new EntityDimensions(type.width, type.height));
		MinecraftForge.EVENT_BUS.post(event);
		dimensions = event.getNewSize();
	}

	// capabilities are never invalidated here, so there is nothing to revive
	public void reviveCaps() {
	}

	/**
	 * Does nothing here, whereas Minecraft's tick runs the base entity update.
	 */
	public void tick() {
	}
}
