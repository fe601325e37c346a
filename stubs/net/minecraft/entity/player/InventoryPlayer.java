// Stand-in for Minecraft's player inventory, not the real game: 36 slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;

public class InventoryPlayer extends InventoryBasic {

    public InventoryPlayer() {
        super("Inventory", 36);
    }
}
