// Stand-in for Minecraft's Container, not the real game: slots are numbered as they are added.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public class Container {

    public List field_75151_b = new ArrayList<Slot>();

    public void func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
    }
}
