// Stand-in for Minecraft's GameSettings, not the real game.
package net.minecraft.client.settings;

public class GameSettings {
    public int field_74335_Z;
    public boolean field_82882_x;
}
