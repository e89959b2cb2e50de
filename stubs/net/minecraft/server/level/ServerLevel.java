// Stand-in for Minecraft: a dark, flat world.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class ServerLevel {
    public final List<Zombie> zombies = new ArrayList<>();

    // Both block and fluid state: is it air; is it free of fluid.
    public record State(boolean m_60795_, boolean m_76178_) {
    }

    public boolean m_7232_(int chunkX, int chunkZ) { return true; }

    /**
     * Always 64, unlike Minecraft, which reads each column's heightmap.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) { return 64; }

    public State m_8055_(BlockPos pos) { return new State(pos.m_123342_() >= 64, true); }

    public State m_6425_(BlockPos pos) { return m_8055_(pos); }

    public int m_46803_(BlockPos pos) { return 0; }

    public Object m_6436_(BlockPos pos) { return null; }

    public void m_7967_(Zombie zombie) { zombies.add(zombie); }

    public List<Zombie> m_45976_(Class<Zombie> type, AABB box) {
        // Ignores y, unlike Minecraft's box search over all three axes.
        return zombies.stream().filter(z -> Math.abs(z.x - box.x()) <= box.reach() && Math.abs(z.z - box.z()) <= box.reach()).toList();
    }
}
