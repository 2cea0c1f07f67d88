/*
 * Handles an entity entering an area, and branches on the IsRace value held in its
 * player-variables capability. For race 5 it gives a server player adventure mode, moves the
 * entity to a fixed point, places eight fairy_tree templates and six orb blocks, then shows a
 * hint. For race 9.3 it either claims a new pocket slot from the world-wide TotalPockets counter,
 * stores it as px/py/pz and builds dryad_box_1 after a delay, or sends a returning entity back to
 * its stored slot. For race 17 it moves the entity to a fixed point and, after a delay, builds the
 * kitsune templates if a marker block is absent. Any other value does nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

/**
 * Holds no state of its own; shared state lives in the entity's capability and in the world's
 * MapVariables.
 */
public class TheFairyTreeEnterProcedure {
	/**
	 * Returns at once for a null entity, before any capability is read; world is not checked here.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Math.round means any IsRace from 4.5 up to just under 5.5 takes this branch, while the
		// later branches compare exactly; for example 9.3 rounds to 9, fails here, and is matched
		// by the 9.3 test below.
		if (Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5)
 {
			// Only a ServerPlayer gets GameType.ADVENTURE; other entities skip that call but still
			// run the rest of the branch.
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.ADVENTURE);


			{
				Entity _ent = entity;
				// The same coordinates also go to a server player's connection, together with its
				// current m_146908_ and m_146909_ values, so the player's own view matches the
				// server.
				_ent.m_6021_(22, 179, 16);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(22, 179, 16, _ent.m_146908_(), _ent.m_146909_());
			}  
		// Each placement is independent: a template that cannot be found is skipped by its null
		// check and the rest are still placed. Nothing guards these blocks, so every race-5 entry
		// places the whole tree again over the same spots.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_se_b"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(26, 145, 19), new BlockPos(26, 145, 19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		// The _t pieces sit at y 180, 35 blocks above the matching _b pieces at y 145, and share
		// their x and z.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_se_t"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(26, 180, 19), new BlockPos(26, 180, 19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		// The ne pieces keep x 26 and flip z to -19; sw and nw below use x -19 in the same
		// pattern.
		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_ne_b"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(26, 145, -19), new BlockPos(26, 145, -19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_ne_t"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(26, 180, -19), new BlockPos(26, 180, -19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_sw_b"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(-19, 145, 19), new BlockPos(-19, 145, 19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_sw_t"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(-19, 180, 19), new BlockPos(-19, 180, 19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_nw_b"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(-19, 145, -19), new BlockPos(-19, 145, -19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		if (world instanceof ServerLevel _level) {
			StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "fairy_tree_nw_t"));
			if (template != null) {
				template.m_230328_(_level, new BlockPos(-19, 180, -19), new BlockPos(-19, 180, -19),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		}

		// Flag 3 is passed for each of the six orbs; they go in after the trees, so an orb that
		// lands inside a tree piece is not overwritten by it.
		world.m_7731_(new BlockPos(41, 194, 7), CreracesModBlocks.SPRING_FAIRY_ORB.get().m_49966_(), 3);
		world.m_7731_(new BlockPos(8, 193, 9), CreracesModBlocks.SUMMER_FAIRY_ORB.get().m_49966_(), 3);
		world.m_7731_(new BlockPos(30, 196, 29), CreracesModBlocks.AUTUMN_FAIRY_ORB.get().m_49966_(), 3);
		world.m_7731_(new BlockPos(10, 202, 41), CreracesModBlocks.WINTER_FAIRY_ORB.get().m_49966_(), 3);
		world.m_7731_(new BlockPos(10, 149, 12), CreracesModBlocks.NIGHT_FAIRY_ORB.get().m_49966_(), 3);
		world.m_7731_(new BlockPos(29, 212, 31), CreracesModBlocks.DAY_FAIRY_ORB.get().m_49966_(), 3);
			// The message is sent only when the side check passes, which keeps it to a single
			// copy.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("Search for Fairy Orbs to choose your talent!"), false);
			} 
		}
		else if(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3))
 { 
 			// A false HasPocket means this entity has no slot yet; once a slot is claimed, later
 			// entries take the else branch further down.
 			if(!((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasPocket))
{
 		
// Each new pocket gets its own slot, 160 blocks further along x
{
	// The slot comes from the count before it is raised: with TotalPockets at 2, px becomes 320.
	double _setval = (CreracesModVariables.MapVariables.get(world).TotalPockets * 160);
	entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
		capability.px = _setval;
		capability.syncPlayerVariables(entity);
	});
}
{
	// py is 80 for every pocket, so all boxes share one height.
	double _setval = (80);
	entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
		capability.py = _setval;
		capability.syncPlayerVariables(entity);
	});
}
{
	// Any count times 0 gives 0, so every pocket lies on z 0 and only x tells them apart.
	double _setval = (CreracesModVariables.MapVariables.get(world).TotalPockets * 0);
	entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
		capability.pz = _setval;
		capability.syncPlayerVariables(entity);
	});
}


{
	Entity _ent = entity;
	// The coordinates are read back through the capability, so they are the values just stored
	// when it is present; with px 320, py 80 and pz 0 the entity goes to 325, 82, 5.
	_ent.m_6021_(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px) + 5, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py)+2, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz)+5);
	if (_ent instanceof ServerPlayer _serverPlayer)
		_serverPlayer.f_8906_.m_9774_(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px) + 5, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py)+2, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz)+5, _ent.m_146908_(), _ent.m_146909_());
} 
// the slot is taken at once, so no one entering before the box is built gets the same slot
{
	// The counter must rise after px is taken from it; if the order were reversed, the first
	// pocket would start at 160 instead of 0.
	double _setval = ((CreracesModVariables.MapVariables.get(world).TotalPockets) + 1);
	CreracesModVariables.MapVariables.get(world).TotalPockets = _setval;
	CreracesModVariables.MapVariables.get(world).syncData(world);
}
{
	// Setting HasPocket only after the counter has moved means a later entry from this entity
	// reuses its stored slot instead of claiming another.
	boolean _setval = true;
	entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
		capability.HasPocket = _setval;
		capability.syncPlayerVariables(entity);
	});
}
// The task runs after a delay of 40 and reads px, py and pz again when it runs, so the box goes
// wherever the capability points at that moment.
CreracesMod.queueServerWork(40, () -> {

if (world instanceof ServerLevel _level) {
	StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "dryad_box_1"));
	if (template != null) {
		// Origin and pivot are both the stored corner, so with no rotation the box's corner sits
		// at px, py, pz, for example 320, 80, 0.
		template.m_230328_(_level, BlockPos.m_274561_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px,
				(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz), BlockPos.m_274561_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px, (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py,
						(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz),
				new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
	}
}
// Checks the block at px+5, py+1, pz+5, one below the arrival point; only when it is
// DRYAD_PETRIFIED_WOOD is FROZEN passed to m_21195_ for a living entity.
if (((world.m_8055_(BlockPos.m_274561_(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px)+5, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py)+1, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz)+5))).m_60734_()) == CreracesModBlocks.DRYAD_PETRIFIED_WOOD.get()) {
	if (entity instanceof LivingEntity _entity)
		_entity.m_21195_(CreracesModMobEffects.FROZEN.get());
};
});
}
else {
	{
		// A returning entity goes to the same offset from its stored slot, 5 along x and z and 2
		// up, and no new box is built.
		Entity _ent = entity;
		_ent.m_6021_(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px) + 5, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py)+2, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz)+5);
		if (_ent instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px) + 5, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py)+2, ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz)+5, _ent.m_146908_(), _ent.m_146909_());
	} 
}
		}
	 else if((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17) {
 		

{
	Entity _ent = entity;
	// Every race-17 entry arrives at the same fixed point; there is no per-entity slot as in the
	// 9.3 branch.
	_ent.m_6021_((-9985), ( 106), (14));
	if (_ent instanceof ServerPlayer _serverPlayer)
		_serverPlayer.f_8906_.m_9774_((-9985), (106), (14), _ent.m_146908_(), _ent.m_146909_());
}
// The build waits 40 before checking, and the marker is looked for two blocks below the arrival
// point at y 104.
CreracesMod.queueServerWork(40, () -> {
	// Build the kitsune area only when the marker block below the arrival point is not there yet
	if ((world.m_8055_(new BlockPos((-9985), 104, 14))).m_60734_() != Blocks.f_50472_) {

 		// kitsune_main starts at -10000, 100, 0, and the other pieces are placed relative to it by
 		// fixed offsets.
 		if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_main"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-10000, 100, 0), new BlockPos(-10000, 100, 0),
					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	// kitsune_path is the only piece rotated, CLOCKWISE_180, about its own origin at x -9970,
	// since the pivot equals the origin.
	if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_path"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-9970, 100, 0), new BlockPos(-9970, 100, 0),
					new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	// The two gate templates form a pair 26 blocks apart on x, -9980 and -10006, and the pair is
	// placed twice, at z -15 and again at z -33.
	if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_1"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-9980, 100, -15), new BlockPos(-9980, 100, -15),
					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_2"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-10006, 100, -15), new BlockPos(-10006, 100, -15),
					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_1"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-9980, 100, -33), new BlockPos(-9980, 100, -33),
					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	if (world instanceof ServerLevel _level) {
		StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("creraces", "kitsune_gate_2"));
		if (template != null) {
			template.m_230328_(_level, new BlockPos(-10006, 100, -33), new BlockPos(-10006, 100, -33),
					new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
		}
	}
	}
	{
		// This step sits outside the marker check, so it runs after the delay whether or not the
		// area was built.
		Entity _ent = entity;
		// false is passed to m_20242_ only once the delay has passed, so the entity is in its
		// earlier state for the whole wait.
		_ent.m_20242_(false);
	
	};
});
	}
	}
}
