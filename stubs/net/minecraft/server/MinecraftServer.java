// Stand-in for Minecraft's server and its player list; run plays the game's part.
package net.minecraft.server;

import com.example.zombieboost.ZombieBoost;
import com.example.zombieboost.ZombieSpawnHandler;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraftforge.event.TickEvent;

public record MinecraftServer(List<ServerPlayer> m_11314_) {
    public MinecraftServer m_6846_() { return this; }

    public static List<Zombie> run(int ticks) {
        new ZombieBoost();
        ServerLevel level = new ServerLevel();
        MinecraftServer server = new MinecraftServer(List.of(new ServerPlayer(level, 0, 0, false, false), new ServerPlayer(level, 1000, 0, true, false)));
        for (int i = 0; i < ticks; i++) {
            // Fires START then END on every tick, as Forge posts both phases, so the handler sees
            // both.
            for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                ZombieSpawnHandler.onServerTick(new TickEvent.ServerTickEvent(phase, server));
            }
        }
        return level.zombies;
    }

    public static void main(String[] args) {
        System.out.println(run(Integer.parseInt(args[0])));
    }
}
