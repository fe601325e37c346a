// Stand-in for Minecraft's GuiContainer, not the real game: layers are drawn in order and clicks are recorded.
package net.minecraft.client.gui.inventory;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

import org.lwjgl.opengl.GL11;

public class GuiContainer extends GuiScreen {

    public int field_74194_b = 176;
    public int field_74195_c = 166;
    public Container field_74193_d;
    public int field_74198_m;
    public int field_74197_n;

    public GuiContainer(Container container) {
        this.field_74193_d = container;
    }

    @Override
    public void func_73866_w_() {
        field_74198_m = (field_73880_f - field_74194_b) / 2;
        field_74197_n = (field_73881_g - field_74195_c) / 2;
    }

    /**
     * Minecraft also draws slots, items and the hover highlight here; this does not.
     */
    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        func_73873_v_();
        func_74185_a(partialTick, mouseX, mouseY);
        GL11.glPushMatrix();
        GL11.glTranslatef(field_74198_m, field_74197_n, 0);
        func_74189_g(mouseX, mouseY);
        GL11.glPopMatrix();
    }

    protected void func_74185_a(float partialTick, int mouseX, int mouseY) {
    }

    protected void func_74189_g(int mouseX, int mouseY) {
    }

    /** A window click on the first slot whose 16x16 box holds the cursor. */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        int relX = mouseX - field_74198_m;
        int relY = mouseY - field_74197_n;
        for (Slot slot : (List<Slot>) field_74193_d.field_75151_b) {
            // Minecraft's GuiContainer hits an 18x18 box, one unit more each side; this checks
            // only 16x16.
            if (relX >= slot.field_75223_e && relX < slot.field_75223_e + 16
                    && relY >= slot.field_75221_f && relY < slot.field_75221_f + 16) {
                GL11.drawn.add("click slot " + slot.field_75222_d + " button " + button);
                return;
            }
        }
    }
}
