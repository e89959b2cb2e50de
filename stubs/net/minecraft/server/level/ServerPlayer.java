// Stand-in for Minecraft: a player's world, x, z, creative and spectator.
package net.minecraft.server.level;

public record ServerPlayer(ServerLevel m_284548_, double m_20185_, double m_20189_, boolean m_7500_, boolean m_5833_) {
}
