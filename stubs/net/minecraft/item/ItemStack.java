// Stand-in for Minecraft's ItemStack, not the real game: the tooltip is the item's name.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {

    public final Item item;

    public ItemStack(Item item) {
        this.item = item;
    }

    /** The tooltip lines: the item's name, with its id when advanced tooltips are on. */
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> lines = new ArrayList<String>();
        lines.add(advanced ? item.name + " (#" + item.id + ")" : item.name);
        return lines;
    }
}
