/*
 * Runs the mod once from the command line on the classes under stubs, with a 1280x720 client at
 * GUI scale 2 (640x360 units), a player and a chest whose slot i holds item i+1. The order of
 * steps matters. Init must come before the packet, because NetworkRegistry drops any packet whose
 * channel has no handlers. The packet must come before the chest opens, or the layout is not used.
 * Drawing and clicking both append to the shared GL11.drawn list, and printDrawn prints and
 * empties it after each step.
 */
package com.github.norlarel.chestcommands.example;

import java.nio.charset.Charset;

import com.github.norlarel.chestcommands.ChestCommandsMod;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.lwjgl.opengl.GL11;

/**
 * Plays the game's part through the host stand-in in stubs/: loads the mod, delivers a layout,
 * opens a chest, draws one frame and clicks.
 * Arguments: PAYLOAD (or - for none), CHEST_SLOTS, MOUSE_X, MOUSE_Y (GUI units).
 */
public class ChestGuiExample {

    public static void main(String[] args) {
        // Any other argument count exits with status 2 before anything is built.
        if (args.length != 4) {
            System.err.println("usage: ChestGuiExample PAYLOAD|- CHEST_SLOTS MOUSE_X MOUSE_Y");
            System.exit(2);
        }
        int chestSlots = Integer.parseInt(args[1]);
        int mouseX = Integer.parseInt(args[2]);
        int mouseY = Integer.parseInt(args[3]);

        Minecraft client = new Minecraft(1280, 720);
        client.field_71474_y.field_74335_Z = 2;
        client.field_71439_g = new EntityPlayer();

        InventoryBasic chest = new InventoryBasic("Menu", chestSlots);
        for (int i = 0; i < chestSlots; i++) {
            // Slot 0 holds item1, so the drawn output names items one above their slot index.
            chest.func_70299_a(i, new ItemStack(new Item(i + 1, "item" + (i + 1))));
        }

        new ChestCommandsMod().init(new FMLInitializationEvent());
        if (!args[0].equals("-")) {
            Packet250CustomPayload packet = new Packet250CustomPayload("ChestCmdGUI", args[0].getBytes(Charset.forName("UTF-8")));
            NetworkRegistry.instance().handleCustomPacket(packet, null, client.field_71439_g);
        }
        // Opening posts a GuiOpenEvent, so a subscriber may replace the GuiChest; the screen
        // actually shown is read back from field_71462_r below.
        client.func_71373_a(new GuiChest(client.field_71439_g.field_71071_by, chest));

        GuiContainer screen = (GuiContainer) client.field_71462_r;
        System.out.println("screen " + screen.getClass().getSimpleName() + " " + screen.field_74194_b + "x" + screen.field_74195_c
                + " at " + screen.field_74198_m + "," + screen.field_74197_n);
        screen.func_73863_a(mouseX, mouseY, 0f);
        printDrawn();
        // A click produces no drawing, only a "click slot" line in GL11.drawn, which the second
        // printDrawn shows.
        screen.handleMouseClick(mouseX, mouseY, 0);
        printDrawn();
    }

    private static void printDrawn() {
        for (String line : GL11.drawn) {
            System.out.println(line);
        }
        GL11.drawn.clear();
    }
}
