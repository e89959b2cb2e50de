// Stand-in for Minecraft: f_20501_ is the zombie's type.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;

public enum EntityType {
    f_20501_;

    public Zombie m_20615_(ServerLevel level) { return new Zombie(); }
}
