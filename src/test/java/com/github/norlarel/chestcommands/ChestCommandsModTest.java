/*
 * Tests the mod through the stub client the same way the host would feed it: payloads arrive on
 * the ChestCmdGUI channel, chests open through the client's screen-opening path, and frames and
 * presses are replayed. loadMod builds one client, player and filled chest and runs init once;
 * every test then reuses that static state. Assertions compare the lines recorded in GL11.drawn
 * with positions worked out from the sizes in the class comment. ChannelHandler.pendingTexture is
 * static, so it is cleared before each test.
 */
package com.github.norlarel.chestcommands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/**
 * Runs the mod as the game joins it, on a 1280x720 window at GUI scale 2 (640x360 units) and a
 * 27-slot chest named Menu. The test background menu.png is 400x300, so the GUI is 200x150 at
 * 220,105 and 27 slots at scale 2 put the grid's corner at -62,21; elements/wide.png is 64x32.
 */
public class ChestCommandsModTest {

    private static Minecraft client;
    private static InventoryBasic chest;

    @BeforeClass
    public static void loadMod() {
        client = new Minecraft(1280, 720);
        client.field_71474_y.field_74335_Z = 2;
        client.field_71439_g = new EntityPlayer();
        // 27 slots make three full rows of nine, holding item1 to item27.
        chest = new InventoryBasic("Menu", 27);
        for (int i = 0; i < 27; i++) {
            chest.func_70299_a(i, new ItemStack(new Item(i + 1, "item" + (i + 1))));
        }
        new ChestCommandsMod().init(new FMLInitializationEvent());
    }

    @Before
    public void noPendingLayout() {
        // Clearing it stops a layout delivered by an earlier test from turning this test's first
        // chest into the custom screen.
        ChannelHandler.pendingTexture = null;
    }

    private static void deliver(String payload) {
        NetworkRegistry.instance().handleCustomPacket(
                new Packet250CustomPayload("ChestCmdGUI", payload.getBytes(Charset.forName("UTF-8"))), null, client.field_71439_g);
    }

    private static GuiContainer openChest(String payload) {
        if (payload != null) {
            deliver(payload);
        }
        // The chest opens through the client, so GuiOpenEvent subscribers may swap it; the return
        // value is whatever the client ends up showing.
        client.func_71373_a(new GuiChest(client.field_71439_g.field_71071_by, chest));
        return (GuiContainer) client.field_71462_r;
    }

    private static List<String> frame(GuiContainer screen, int mouseX, int mouseY) {
        GL11.drawn.clear();
        screen.func_73863_a(mouseX, mouseY, 0f);
        // A copy, because the next frame or click clears GL11.drawn.
        return new ArrayList<String>(GL11.drawn);
    }

    private static List<String> click(GuiContainer screen, int mouseX, int mouseY) {
        // A frame is drawn at the cursor first and its lines discarded, so the result holds only
        // what the press records.
        frame(screen, mouseX, mouseY);
        GL11.drawn.clear();
        screen.handleMouseClick(mouseX, mouseY, 0);
        // The live list is returned, so it must be read before the next frame or click empties it.
        return GL11.drawn;
    }

    // Start

    @Test
    public void initListensOnTheChannelAndForOpeningScreens() {
        deliver("menu");
        assertEquals("menu", ChannelHandler.pendingTexture);
        assertTrue(openChest(null) instanceof GuiChestCustom);
    }

    // Layout payload

    @Test
    public void payloadBecomesThePendingLayout() {
        deliver(" menu ; scale=3 ; item-scale=0.5 ; btn:10:20:264:&aGo");
        assertEquals("menu", ChannelHandler.pendingTexture);
        assertEquals(3, ChannelHandler.pendingScale);
        assertEquals(0.5f, ChannelHandler.pendingItemScale, 0f);
        GuiElement btn = ChannelHandler.pendingElements.get(0);
        assertEquals("btn 10 20 264 &aGo", btn.id + " " + btn.x + " " + btn.y + " " + btn.itemId + " " + btn.name);
    }

    @Test
    public void payloadKeepsColonsDropsBadPartsAndResetsScales() {
        // Worked case: "Go: now" keeps the colon after the fourth field; b's empty item and name
        // become null; c has too few fields and d a non-numeric x, so both are dropped. The second
        // payload gives 1 and 1.0, not the earlier 2 and 2.
        deliver("menu;scale=2;item-scale=2;a:1:2:7:Go: now;b:1:2::;c:1;d:x:2");
        List<GuiElement> elements = ChannelHandler.pendingElements;
        assertEquals(2, elements.size());
        assertEquals("Go: now", elements.get(0).name);
        assertNull(elements.get(1).itemId);
        assertNull(elements.get(1).name);

        deliver("menu;scale=x;item-scale=y");
        assertEquals(1, ChannelHandler.pendingScale);
        assertEquals(1.0f, ChannelHandler.pendingItemScale, 0f);
    }

    // Chest swap

    @Test
    public void chestOpensAsCustomScreenOnTheChestInventory() {
        GuiContainer screen = openChest("menu;scale=2");
        assertTrue(screen instanceof GuiChestCustom);
        assertNull(ChannelHandler.pendingTexture);
        // The chest name sits at the GUI corner 220,105 plus 8,6.
        assertTrue(frame(screen, 0, 0).contains("text 228 111 \"Menu\""));
    }

    @Test
    public void swapNeedsAPendingLayoutAndAChestAndHappensOnce() {
        // Nothing is pending yet, so this stays a plain GuiChest; the plain GuiScreen opened next
        // leaves the layout pending for the following chest, and one chest uses it up.
        GuiContainer before = openChest(null);
        deliver("menu");
        client.func_71373_a(new GuiScreen());
        assertSame(GuiScreen.class, client.field_71462_r.getClass());
        GuiContainer custom = openChest(null);
        GuiContainer after = openChest(null);
        assertSame(GuiChest.class, before.getClass());
        assertTrue(custom instanceof GuiChestCustom);
        assertSame(GuiChest.class, after.getClass());
    }

    // Layout of the custom chest screen

    @Test
    public void guiTakesItsSizeFromTheBackgroundAndSlotsSitOnTheScaledGrid() {
        GuiContainer screen = openChest("menu;scale=2");
        // At scale 2 the 400x300 background is 200x150 units, centred at (640-200)/2=220 and
        // (360-150)/2=105.
        assertEquals("200x150 at 220,105", screen.field_74194_b + "x" + screen.field_74195_c
                + " at " + screen.field_74198_m + "," + screen.field_74197_n);
        List<Slot> slots = screen.field_74193_d.field_75151_b;
        // Grid corner: (200-9*36)/2=-62 and (150-3*36)/2=21. A 16-unit slot is centred in its
        // 36-unit cell, 10 in, so slot 0 is at -52,31 and slot 26 (column 8, row 2) at
        // -62+288+10=236, 21+72+10=103.
        assertEquals("-52,31", slots.get(0).field_75223_e + "," + slots.get(0).field_75221_f);
        assertEquals("236,103", slots.get(26).field_75223_e + "," + slots.get(26).field_75221_f);
        for (Slot playerSlot : slots.subList(27, slots.size())) {
            // Player slots are parked far off screen, so a click can never land on them.
            assertEquals(-2000, playerSlot.field_75223_e);
            assertEquals(-2000, playerSlot.field_75221_f);
        }
    }

    @Test
    public void missingTexturesKeepVanillaSizes() {
        GuiContainer screen = openChest("missing;plain:10:8");
        assertEquals(176, screen.field_74194_b);
        assertEquals(166, screen.field_74195_c);
        // Vanilla centring of 176x166 puts the corner at 232,97, so the element at 10,8 lands at
        // 242,105 and is drawn 16x16 because its image is absent.
        assertTrue(frame(screen, 0, 0).contains("quad 242 105 16 16 chestcommands_gui:textures/gui/elements/plain.png"));
    }

    // Drawing

    @Test
    public void frameDrawsBackgroundSlotFramesElementsAndItems() {
        List<String> drawn = frame(openChest("menu;scale=2;item-scale=0.5;wide:10:8:3:&aShop"), 0, 0);
        assertEquals("quad 220 105 200 150 chestcommands_gui:textures/gui/menu.png", drawn.get(0));
        // Slot frames fill one cell each, starting at 220-62=158 and 105+21=126; drawn.get(27) is
        // the last one, at 158+8*36, 126+2*36.
        assertEquals("quad 158 126 36 36 chestcommands_gui:textures/gui/elements/slot.png", drawn.get(1));
        assertEquals("quad 446 198 36 36 chestcommands_gui:textures/gui/elements/slot.png", drawn.get(27));
        // The 64x32 image at scale 2 becomes 32x16 units at 220+10, 105+8.
        assertEquals("quad 230 113 32 16 chestcommands_gui:textures/gui/elements/wide.png", drawn.get(28));
        // Menu items are scaled by scale x item-scale around their cell's centre.
        assertTrue(drawn.contains("item 456 208 16 item27"));
        // Centred in the 32-wide element: 230+(32-16)/2=238.
        assertTrue(drawn.contains("item 238 113 16 item3"));
        // "&a" arrives as the § code, which takes no width, so the text is 4*6=24 wide, centred on
        // 230+16=246, giving 234.
        assertTrue(drawn.contains("text 234 131 \"\u00a7aShop\""));
        for (String line : drawn) {
            // At 0,0 nothing is hovered; this also rules out the full-screen rect that
            // GuiContainer's func_73873_v_ would record.
            assertFalse(line, line.startsWith("rect"));
        }
    }

    @Test
    public void hoveredCellIsHighlightedWithATooltipKeptInsideTheGui() {
        GuiContainer screen = openChest("menu;scale=2");
        // x 464 is in column (464-158)/36=8 of row 0, the slot holding item9; the highlight is
        // that cell inset by 2.
        List<String> right = frame(screen, 464, 144);
        assertTrue(right.contains("rect 448 128 480 160 #80FFFFFF"));
        assertTrue(right.contains("text 416 132 \"item9\""));
        // x 176 is in column 0, so the tooltip shows item1.
        assertTrue(frame(screen, 176, 144).contains("text 224 132 \"item1\""));
    }

    // Clicks

    @Test
    public void clickInACellsEnlargedAreaClicksItsSlot() {
        GuiContainer screen = openChest("menu;scale=2");
        // 162,130 is 4 units into cell 0 but outside slot 0's 16x16 box at 168,136, so the click
        // is mapped from the larger cell. 320,115 is above the grid's top at 126, so nothing is
        // clicked.
        assertEquals("[click slot 0 button 0]", click(screen, 162, 130).toString());
        assertEquals("[]", click(screen, 320, 115).toString());
    }
}
