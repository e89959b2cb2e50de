// Stand-in for Minecraft: a box around (x, z), reach blocks each way.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/**
 * Only x and z are bounded here, unlike Minecraft's AABB, which also bounds y.
 */
public record AABB(double x, double z, double reach) {
    public AABB(BlockPos pos) { this(pos.m_123341_() + 0.5, pos.m_123343_() + 0.5, 0.5); }

    public AABB m_82400_(double by) { return new AABB(x, z, reach + by); }
}
