// Stand-in for Minecraft's GuiScreen, not the real game.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public Minecraft field_73882_e;
    public FontRenderer field_73886_k;
    public int field_73880_f;
    public int field_73881_g;

    /** Sets the screen up for a client at the given scaled size, then initialises it. */
    public void func_73872_a(Minecraft client, int width, int height) {
        field_73882_e = client;
        field_73886_k = new FontRenderer();
        field_73880_f = width;
        field_73881_g = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
    }

    /** The host's mouse input: a press of the button at the cursor, in GUI units. */
    public void handleMouseClick(int mouseX, int mouseY, int button) {
        func_73864_a(mouseX, mouseY, button);
    }

    /** The dark background behind a screen, over the whole screen. */
    public void func_73873_v_() {
        func_73733_a(0, 0, field_73880_f, field_73881_g, 0xC0101010, 0xD0101010);
    }
}
