/*
 * Runs the simulated server for 300 ticks, then checks that more than one zombie spawned, each at
 * height 64 and strictly between 16 and 25 blocks horizontally from the survival player at the
 * origin.
 */
package com.example.zombieboost;

import static org.junit.Assert.assertTrue;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.monster.Zombie;
import org.junit.Test;

public class ZombieSpawnHandlerTest {
    @Test
    public void spawnsZombiesOnlyNearTheSurvivalPlayer() {
        List<Zombie> zombies = MinecraftServer.run(300);
        assertTrue(zombies.size() > 1);
        for (Zombie zombie : zombies) {
            double distance = Math.hypot(zombie.x, zombie.z);
            assertTrue(zombie + "", zombie.y == 64 && distance > 16 && distance < 25);
        }
    }
}
