// Stand-in for Minecraft's player, not the real game.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.Player;

public class EntityPlayer implements Player {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
}
