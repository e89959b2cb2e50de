// Stand-in for Minecraft.
package net.minecraft.world.entity.monster;

public class Zombie {
    public double x, y, z;

    /**
     * Ignores both rotations, which Minecraft stores.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6518_(Object level, Object difficulty, Object type, Object data, Object tag) {
    }

    @Override
    public String toString() { return "zombie at " + x + " " + y + " " + z; }
}
