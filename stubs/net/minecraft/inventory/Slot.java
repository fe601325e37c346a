// Stand-in for Minecraft's Slot, not the real game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {

    private final IInventory inventory;
    private final int index;
    public int field_75222_d;
    public int field_75223_e;
    public int field_75221_f;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return inventory.func_70301_a(index);
    }
}
