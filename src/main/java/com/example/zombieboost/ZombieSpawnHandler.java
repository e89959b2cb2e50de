/*
 * Once per server tick, each listed player that passes neither the m_7500_ nor the m_5833_ test
 * gets a SPAWN_CHANCE roll. A winning roll picks a random point on a ring 17 to 24 blocks around
 * the player and drops it to the top of its column. A zombie is then spawned there only if the
 * chunk check, the block tests in isValidSpawnSpot and the clearance check for other zombies all
 * pass. The only state shared across calls is the single Random.
 */
package com.example.zombieboost;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombieBoost.MOD_ID)
public class ZombieSpawnHandler {
    /**
     * This one generator serves every roll: the chance, the ring angle and distance, and the yaw.
     */
    private static final Random RANDOM = new Random();

    // Tune these values to make spawns more/less frequent.
    private static final double SPAWN_CHANCE = 0.15;
    /**
     * The offset is MIN_DISTANCE plus a uniform share of the 7-block gap, so a draw of 0.5 gives
     * 20.5 blocks.
     */
    private static final double MIN_DISTANCE = 17.0;
    private static final double MAX_DISTANCE = 24.0;
    /**
     * Inclusive upper bound for the m_46803_ value at the spawn block.
     */
    private static final int MAX_LIGHT_LEVEL = 7;
    /**
     * Passed to m_82400_ on the one-block box at the spawn spot when looking for existing zombies.
     */
    private static final double MIN_CLEARANCE = 8.0;
    private static final boolean RESPECT_NIGHT_ONLY = true;
    private static final long NIGHT_START = 13000L;
    private static final long NIGHT_END = 23000L;

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires this event at both START and END of a tick, so acting only on END gives one
        // attempt per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        MinecraftServer server = event.getServer();
        List<ServerPlayer> players = server.m_6846_().m_11314_();

        for (ServerPlayer player : players) {
            if (player.m_7500_() || player.m_5833_()) {
                continue;
            }

            // nextDouble lies in [0,1), so the attempt goes ahead for draws up to 0.15, which is
            // about 15% of ticks per player.
            if (RANDOM.nextDouble() > SPAWN_CHANCE) {
                continue;
            }

            trySpawnZombieNear(player);
        }
    }

    private static void trySpawnZombieNear(ServerPlayer player) {
        ServerLevel level = player.m_284548_();

        // With angle 0 and distance 20 from x=100.3, x becomes floor(120.3)=120, while z stays at
        // the player's z, floored.
        double angle = RANDOM.nextDouble() * 2.0 * Math.PI;
        double distance = MIN_DISTANCE + RANDOM.nextDouble() * (MAX_DISTANCE - MIN_DISTANCE);

        int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * distance);
        int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * distance);

        // x >> 4 floor-divides by 16 to get chunk coordinates, and this also holds for negatives:
        // -1 >> 4 is -1.
        if (!level.m_7232_(x >> 4, z >> 4)) {
            return;
        }

        // The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap, so only the top of the
        // column is tried.
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        BlockPos pos = new BlockPos(x, y, z);

        if (!isValidSpawnSpot(level, pos)) {
            return;
        }

        // The attempt is abandoned if any Zombie is found in the clearance box.
        if (!level.m_45976_(Zombie.class, new AABB(pos).m_82400_(MIN_CLEARANCE)).isEmpty()) {
            return;
        }

        Zombie zombie = EntityType.f_20501_.m_20615_(level);
        // Creation can yield null, and in that case nothing is spawned.
        if (zombie == null) {
            return;
        }

        // Adding 0.5 centres the zombie on the block in x and z, and the yaw is uniform in [0,
        // 360).
        zombie.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, RANDOM.nextFloat() * 360.0f, 0.0f);
        // This runs before m_7967_ adds the zombie, using the NATURAL spawn type and null extra
        // arguments.
        zombie.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
        level.m_7967_(zombie);
    }

    /**
     * The spot passes only if m_60795_ holds at pos and above it, m_76178_ holds for m_6425_ at
     * pos, m_60795_ fails below, and m_46803_ at pos is at most MAX_LIGHT_LEVEL; the first failed
     * test ends the check.
     */
    private static boolean isValidSpawnSpot(ServerLevel level, BlockPos pos) {
        if (!level.m_8055_(pos).m_60795_()) {
            return false;
        }

        if (!level.m_8055_(pos.m_7494_()).m_60795_()) {
            return false;
        }

        if (!level.m_6425_(pos).m_76178_()) {
            return false;
        }

        if (level.m_8055_(pos.m_7495_()).m_60795_()) {
            return false;
        }

        return level.m_46803_(pos) <= MAX_LIGHT_LEVEL;
    }
}
