// Stand-in for Minecraft's Item, not the real game: an item registers itself under its id.
package net.minecraft.item;

public class Item {

    public static final Item[] field_77698_e = new Item[32000];

    public final int id;
    public final String name;

    public Item(int id, String name) {
        this.id = id;
        this.name = name;
        field_77698_e[id] = this;
    }
}
