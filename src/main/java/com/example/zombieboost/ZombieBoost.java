/*
 * Declares the mod and its MOD_ID, which the spawn handler reuses to register with the event bus.
 */
package com.example.zombieboost;

import net.minecraftforge.fml.common.Mod;

@Mod(ZombieBoost.MOD_ID)
public class ZombieBoost {
    public static final String MOD_ID = "zombieboost";
}
