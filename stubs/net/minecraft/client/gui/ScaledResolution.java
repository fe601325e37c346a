// Stand-in for Minecraft's ScaledResolution, not the real game: the factor is the GUI scale setting, at least 1.
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class ScaledResolution {

    private final int factor;
    private final int width;
    private final int height;

    public ScaledResolution(GameSettings settings, int widthPx, int heightPx) {
        factor = Math.max(1, settings.field_74335_Z);
        width = widthPx / factor;
        height = heightPx / factor;
    }

    public int func_78325_e() {
        return factor;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
