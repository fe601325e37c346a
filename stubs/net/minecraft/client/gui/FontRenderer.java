// Stand-in for Minecraft's FontRenderer, not the real game: 6 units a character, text is recorded.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {

    /** Width in GUI units; a formatting code (§ and the character after it) takes none. */
    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                i++;
            } else {
                width += 6;
            }
        }
        return width;
    }

    public void func_78276_b(String text, int x, int y, int colour) {
        GL11.text(x, y, text);
    }

    public void func_78261_a(String text, int x, int y, int colour) {
        GL11.text(x, y, text);
    }
}
