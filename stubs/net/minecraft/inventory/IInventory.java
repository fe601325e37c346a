// Stand-in for Minecraft's IInventory, not the real game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    String func_70303_b();

    ItemStack func_70301_a(int slot);

    void func_70299_a(int slot, ItemStack stack);
}
