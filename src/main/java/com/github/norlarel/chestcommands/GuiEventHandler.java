/*
 * When a chest screen opens while ChannelHandler has a texture pending, takes and clears all
 * pending values and swaps the event's screen for a GuiChestCustom over the same chest inventory.
 * The screen stays vanilla when nothing is pending or when the inventory cannot be found.
 */
package com.github.norlarel.chestcommands;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.ForgeSubscribe;

public class GuiEventHandler {

    @ForgeSubscribe
    public void onGuiOpen(GuiOpenEvent event) {
        if (!(event.gui instanceof GuiChest)) {
            return;
        }

        String textureName = ChannelHandler.pendingTexture;
        if (textureName == null) {
            return;
        }
        int scale = ChannelHandler.pendingScale;
        float itemScale = ChannelHandler.pendingItemScale;
        List<GuiElement> elements = ChannelHandler.pendingElements;
        
        // Cleared before the inventory lookup, so this chest consumes the pending menu even if the
        // swap is then abandoned.
        ChannelHandler.pendingTexture = null;
        ChannelHandler.pendingScale = 1;
        ChannelHandler.pendingItemScale = 1.0f;
        ChannelHandler.pendingElements = null;

        IInventory chestInv = findChestInventory((GuiChest) event.gui);
        if (chestInv == null) {
            return;
        }

        String cleanTitle = chestInv.func_70303_b();
        event.gui = new GuiChestCustom(
                Minecraft.func_71410_x().field_71439_g.field_71071_by,
                chestInv,
                textureName,
                cleanTitle,
                elements,
                scale,
                itemScale
        );
    }

    /**
     * Scans GuiChest's own declared fields by reflection and returns the first non-null IInventory
     * that is not the player inventory; a field that cannot be read is skipped.
     */
    private IInventory findChestInventory(GuiChest chest) {
        for (Field field : GuiChest.class.getDeclaredFields()) {
            if (IInventory.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                try {
                    Object val = field.get(chest);
                    if (val != null && !(val instanceof InventoryPlayer)) {
                        return (IInventory) val;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

}
