// Stand-in for Minecraft's GuiChest, not the real game: the chest's slots, then the player's 36.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class GuiChest extends GuiContainer {

    private IInventory playerInventory;
    private IInventory chestInventory;

    public GuiChest(IInventory playerInventory, IInventory chestInventory) {
        super(new Container());
        this.playerInventory = playerInventory;
        this.chestInventory = chestInventory;
        int chestSlots = chestInventory.func_70302_i_();
        for (int i = 0; i < chestSlots; i++) {
            field_74193_d.func_75146_a(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        }
        int playerTop = 32 + (chestSlots + 8) / 9 * 18;
        // Unlike Minecraft's chest container, the 36 player slots go in index order with no hotbar
        // gap.
        for (int i = 0; i < 36; i++) {
            field_74193_d.func_75146_a(new Slot(playerInventory, i, 8 + i % 9 * 18, playerTop + i / 9 * 18));
        }
    }
}
