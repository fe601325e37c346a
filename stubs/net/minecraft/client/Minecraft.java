// Stand-in for the Minecraft client, not the real game: holds the window, settings, textures, player and screen.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {

    private static Minecraft running;

    public GameSettings field_71474_y = new GameSettings();
    public int field_71443_c;
    public int field_71440_d;
    public TextureManager field_71446_o = new TextureManager();
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;

    /** Starts a client with a window of the given size in pixels; it becomes the running one. */
    public Minecraft(int width, int height) {
        this.field_71443_c = width;
        this.field_71440_d = height;
        running = this;
    }

    public static Minecraft func_71410_x() {
        return running;
    }

    /** Displays a screen: mods may replace it through GuiOpenEvent, then it is set up at the scaled size. */
    public void func_71373_a(GuiScreen screen) {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        ScaledResolution sr = new ScaledResolution(field_71474_y, field_71443_c, field_71440_d);
        event.gui.func_73872_a(this, sr.func_78326_a(), sr.func_78328_b());
        field_71462_r = event.gui;
    }
}
