// Stand-in for Minecraft's InventoryBasic, not the real game: a named inventory of n slots.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {

    private final String name;
    private final ItemStack[] stacks;

    public InventoryBasic(String name, int size) {
        this.name = name;
        this.stacks = new ItemStack[size];
    }

    public int func_70302_i_() {
        return stacks.length;
    }

    public String func_70303_b() {
        return name;
    }

    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
