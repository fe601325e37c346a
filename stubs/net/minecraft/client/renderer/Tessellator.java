// Stand-in for Minecraft's Tessellator, not the real game: a drawn quad is recorded with the bound texture.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class Tessellator {

    public static final Tessellator field_78398_a = new Tessellator();

    private double minX, minY, maxX, maxY;

    public void func_78382_b() {
        minX = minY = Double.MAX_VALUE;
        maxX = maxY = -Double.MAX_VALUE;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    public void func_78381_a() {
        GL11.quad(minX, minY, maxX - minX, maxY - minY);
    }
}
