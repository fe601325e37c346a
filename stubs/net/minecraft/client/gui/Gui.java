// Stand-in for Minecraft's Gui, not the real game: rectangles are recorded, not drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {

    public static void func_73734_a(int x1, int y1, int x2, int y2, int colour) {
        GL11.rect(x1, y1, x2, y2, colour);
    }

    /** A gradient from the top colour to the bottom one; recorded with its top colour. */
    protected void func_73733_a(int x1, int y1, int x2, int y2, int topColour, int bottomColour) {
        GL11.rect(x1, y1, x2, y2, topColour);
    }
}
