/*
 * Replaces the vanilla chest screen with a menu drawn over a custom background texture: a scaled,
 * centered grid of menu slots, plus image elements with optional item icons and labels.
 * func_73866_w_ computes the layout from the texture sizes and the scale, storing the grid origin
 * and the element sizes that the draw and click methods read. Player inventory slots are parked
 * off screen. Each frame saves the menu slot positions into frameSlotX/Y before hiding the slots,
 * and the hover and click tests use those saved positions at the scaled size.
 */
package com.github.norlarel.chestcommands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiChestCustom extends GuiChest {

    private static final RenderItem RENDER_ITEM = new RenderItem();

    private final String textureName;
    private final String cleanTitle;
    private final List<GuiElement> elements;
    private final int scale;
    private final float itemScale;
    /**
     * The code treats the first menuSlotCount container slots as menu slots and every later one as
     * a player slot.
     */
    private final int menuSlotCount;

    private int gridOriginX;
    private int gridOriginY;
    /**
     * GUI scale factor, used to turn texture pixel sizes into GUI units.
     */
    private int cachedGuiScale;
    /**
     * Per-element sizes in GUI units, indexed like elements.
     */
    private int[] elemW;
    private int[] elemH;
    /**
     * Menu slot positions saved at the start of each frame; null until func_73866_w_ runs.
     */
    private int[] frameSlotX;
    private int[] frameSlotY;

    public GuiChestCustom(IInventory playerInv, IInventory chestInv, 
                          String textureName, String cleanTitle, 
                          List<GuiElement> elements, int scale, float itemScale) {
        super(playerInv, chestInv);
        this.textureName = textureName;
        this.cleanTitle = cleanTitle;
        this.elements = elements != null ? elements : new ArrayList<GuiElement>();
        // Clamped so that a zero or negative scale from the payload cannot collapse the grid or
        // the items.
        this.scale = Math.max(1, scale);
        this.itemScale = Math.max(0.1f, itemScale);
        this.menuSlotCount = chestInv.func_70302_i_();
    }

    public void func_73866_w_() {
        ScaledResolution sr = new ScaledResolution(field_73882_e.field_71474_y, field_73882_e.field_71443_c, field_73882_e.field_71440_d);
        cachedGuiScale = sr.func_78325_e();

        // Size the GUI after the bound background texture
        field_73882_e.field_71446_o.func_110577_a(TextureCache.background(textureName));
        // Reads the size of the texture just bound; at GUI scale 2, a 352x332 texture gives a
        // 176x166 GUI. If the query returns zero, the sizes set by the superclass are kept.
        int texW = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
        int texH = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
        if (texW > 0 && texH > 0) {
            field_74194_b = texW / cachedGuiScale;
            field_74195_c = texH / cachedGuiScale;
        }

        // Called after the size fields are set, because the superclass init positions
        // field_74198_m and field_74197_n from them.
        super.func_73866_w_();

        // Up to 9 columns, with rows rounded up: 27 slots give 9x3 and 5 slots give 5x1. Each cell
        // is 18*scale wide, and the grid is centered in the GUI.
        int cols = Math.min(menuSlotCount, 9);
        int rows = (menuSlotCount + 8) / 9;
        int visualW = cols * 18 * scale;
        int visualH = rows * 18 * scale;
        gridOriginX = (field_74194_b - visualW) / 2;
        gridOriginY = (field_74195_c - visualH) / 2;

        @SuppressWarnings("unchecked")
        List<Slot> slots = field_74193_d.field_75151_b;

        for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
            Slot slot = slots.get(i);
            int col = i % 9;
            int row = i / 9;
            // Centers the 16-pixel slot in its scaled cell; at scale 2 the cell is 36 wide, so the
            // offset is (36-16)/2 = 10.
            slot.field_75223_e = gridOriginX + col * 18 * scale + (18 * scale - 16) / 2;
            slot.field_75221_f = gridOriginY + row * 18 * scale + (18 * scale - 16) / 2;
        }

        // Player inventory slots are moved off screen
        for (int i = menuSlotCount; i < slots.size(); i++) {
            Slot slot = slots.get(i);
            slot.field_75223_e = -2000;
            slot.field_75221_f = -2000;
        }

        // Each element texture is bound only to measure it; a zero size falls back to 16x16.
        int n = elements.size();
        elemW = new int[n];
        elemH = new int[n];
        for (int i = 0; i < n; i++) {
            field_73882_e.field_71446_o.func_110577_a(TextureCache.element(elements.get(i).id));
            int eW = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
            int eH = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
            elemW[i] = (eW > 0) ? eW / cachedGuiScale : 16;
            elemH[i] = (eH > 0) ? eH / cachedGuiScale : 16;
        }

        frameSlotX = new int[menuSlotCount];
        frameSlotY = new int[menuSlotCount];
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (frameSlotX != null && frameSlotY != null) {
            int relX = mouseX - field_74198_m;
            int relY = mouseY - field_74197_n;

            @SuppressWarnings("unchecked")
            List<Slot> slots = field_74193_d.field_75151_b;

            for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
                // The center is the saved 16-pixel slot position plus 8, and the half-size is
                // 8*scale, so at scale 2 a click anywhere in a 32-pixel square hits the slot.
                int cx = frameSlotX[i] + 8;
                int cy = frameSlotY[i] + 8;
                int hw = 8 * scale;
                
                if (relX >= cx - hw && relX < cx + hw && relY >= cy - hw && relY < cy + hw) {
                    // Move the slot under the cursor so the vanilla hit test picks it up
                    Slot s = slots.get(i);
                    int savedX = s.field_75223_e;
                    int savedY = s.field_75221_f;
                    s.field_75223_e = relX - 8;
                    s.field_75221_f = relY - 8;
                    super.func_73864_a(mouseX, mouseY, button);
                    // Restored right after the superclass call, so the slot's layout position is
                    // not left at the cursor.
                    s.field_75223_e = savedX;
                    s.field_75221_f = savedY;
                    return;
                }
            }
        }
        super.func_73864_a(mouseX, mouseY, button);
    }

    @Override
    public void func_73873_v_() {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTick) {
        // Hide menu slots during vanilla drawing; items are drawn scaled in func_74189_g
        @SuppressWarnings("unchecked")
        List<Slot> slots = field_74193_d.field_75151_b;
        // Positions are saved before the slots are hidden; func_74189_g runs inside the superclass
        // draw while the slots are hidden, which is why it uses frameSlotX/Y instead of the slot
        // fields.
        for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
            Slot s = slots.get(i);
            frameSlotX[i] = s.field_75223_e;
            frameSlotY[i] = s.field_75221_f;
            s.field_75223_e = -2000;
            s.field_75221_f = -2000;
        }
        super.func_73863_a(mouseX, mouseY, partialTick);
        for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
            Slot s = slots.get(i);
            s.field_75223_e = frameSlotX[i];
            s.field_75221_f = frameSlotY[i];
        }
    }

    /**
     * Places the tooltip 12 pixels right of and above the cursor, in GUI-relative coordinates. It
     * flips to the cursor's left when the box would pass the GUI's right edge and moves up when it
     * would pass the bottom. Both coordinates are then clamped to at least 4.
     */
    private void renderSlotTooltip(ItemStack stack, int mouseX, int mouseY) {
        List lines = stack.func_82840_a(field_73882_e.field_71439_g, field_73882_e.field_71474_y.field_82882_x);
        if (lines == null || lines.isEmpty()) return;

        int maxW = 0;
        for (Object line : lines) {
            int w = field_73886_k.func_78256_a(String.valueOf(line));
            if (w > maxW) maxW = w;
        }

        int lineH = 10;
        // Ten pixels per line, minus the gap after the last line: three lines give a 28-pixel box.
        int boxH = lines.size() * lineH - 2;
        int tx = mouseX + 12;
        int ty = mouseY - 12;

        if (tx + maxW + 6 > field_74194_b) tx = mouseX - maxW - 18;
        if (tx < 4) tx = 4; 

        if (ty + boxH + 6 > field_74195_c) ty = field_74195_c - boxH - 6;
        if (ty < 4) ty = 4; 

        int bg = 0xF0100010; 
        // The background fill comes first, then four one-pixel border strips around it.
        func_73733_a(tx - 3, ty - 4, tx + maxW + 3, ty + boxH + 4, bg, bg);
        func_73733_a(tx - 3, ty - 3,  tx - 2,        ty + boxH + 3, 0x505000FF, 0x5028007F);
        func_73733_a(tx + maxW + 2, ty - 3, tx + maxW + 3, ty + boxH + 3, 0x505000FF, 0x5028007F);
        func_73733_a(tx - 3, ty - 3,  tx + maxW + 3, ty - 2,         0x505000FF, 0x505000FF);
        func_73733_a(tx - 3, ty + boxH + 2, tx + maxW + 3, ty + boxH + 3, 0x5028007F, 0x5028007F);

        GL11.glEnable(GL11.GL_TEXTURE_2D);

        for (int i = 0; i < lines.size(); i++) {
            field_73886_k.func_78261_a(String.valueOf(lines.get(i)), tx, ty + i * lineH, 0xFFFFFF);
        }
    }

    /**
     * Draws in screen coordinates: the background stretched over the GUI rectangle, then the slot
     * frame tiled over the grid, then each element at its offset with its measured size.
     */
    @Override
    protected void func_74185_a(float partialTick, int mouseX, int mouseY) {
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        field_73882_e.field_71446_o.func_110577_a(TextureCache.background(textureName));
        drawQuad(field_74198_m, field_74197_n, field_74194_b, field_74195_c);

        field_73882_e.field_71446_o.func_110577_a(TextureCache.element("slot"));
        GL11.glPushMatrix();
        GL11.glTranslatef(field_74198_m + gridOriginX, field_74197_n + gridOriginY, 0);
        // Translating and then scaling lets the loop use unscaled 18-pixel cells that each cover
        // 18*scale pixels.
        GL11.glScalef(scale, scale, 1f);

        for (int i = 0; i < menuSlotCount; i++) {
            int col = i % 9;
            int row = i / 9;
            drawQuad(col * 18, row * 18, 18, 18);
        }
        GL11.glPopMatrix();

        for (int i = 0; i < elements.size(); i++) {
            GuiElement elem = elements.get(i);
            field_73882_e.field_71446_o.func_110577_a(TextureCache.element(elem.id));
            drawQuad(field_74198_m + elem.x, field_74197_n + elem.y, elemW[i], elemH[i]);
        }
        GL11.glDisable(GL11.GL_BLEND);
    }

    @Override
    protected void func_74189_g(int mouseX, int mouseY) {
        field_73886_k.func_78276_b(cleanTitle, 8, 6, 0x404040);

        RenderHelper.func_74520_c();
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        
        @SuppressWarnings("unchecked")
        List<Slot> slots = field_74193_d.field_75151_b;
        // Items are scaled by both factors; scale 2 with item scale 1.5 draws a 16-pixel icon at
        // 48 pixels.
        float totalScale = scale * itemScale;

        for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
            Slot slot = slots.get(i);
            ItemStack stack = slot.func_75211_c();
            if (stack == null) continue;
            int col = i % 9;
            int row = i / 9;
            // Cell center; at scale 2, column 1 gives gridOriginX + 36 + 18.
            float cx = gridOriginX + col * 18 * scale + 9 * scale;
            float cy = gridOriginY + row * 18 * scale + 9 * scale;

            GL11.glPushMatrix();
            GL11.glTranslatef(cx, cy, 0);
            GL11.glScalef(totalScale, totalScale, 1f);
            // Drawn at -8,-8 so the 16-pixel item is centered on the translated cell center.
            RENDER_ITEM.func_82406_b(field_73886_k, field_73882_e.field_71446_o, stack, -8, -8);
            RENDER_ITEM.func_77021_b(field_73886_k, field_73882_e.field_71446_o, stack, -8, -8);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            GL11.glPopMatrix();
        }

        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        RenderHelper.func_74518_a();

        for (int i = 0; i < elements.size(); i++) {
            GuiElement elem = elements.get(i);
            int eW = elemW[i];
            int eH = elemH[i];

            // No icon is drawn unless itemStackFromId resolves the id. The icon is centered in the
            // element, so a 32-wide element puts it 8 pixels in.
            if (elem.itemId != null) {
                ItemStack stack = itemStackFromId(elem.itemId);
                if (stack != null) {
                    RenderHelper.func_74520_c();
                    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
                    RENDER_ITEM.func_82406_b(field_73886_k, field_73882_e.field_71446_o, stack, elem.x + (eW - 16) / 2, elem.y + (eH - 16) / 2);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    RenderHelper.func_74518_a();
                }
            }

            if (elem.name != null) {
                // & codes become § formatting codes; the label is centered horizontally and placed
                // 2 pixels below the element.
                String text = elem.name.replace("&", "§");
                int textX = elem.x + (eW - field_73886_k.func_78256_a(text)) / 2;
                int textY = elem.y + eH + 2;
                field_73886_k.func_78276_b(text, textX, textY, 0xFFFFFF);
            }
        }

        // Uses the same square as the click test; only the first matching slot is highlighted and
        // gets a tooltip.
        if (frameSlotX != null && frameSlotY != null) {
            int relMouseX = mouseX - field_74198_m;
            int relMouseY = mouseY - field_74197_n;

            for (int i = 0; i < menuSlotCount && i < slots.size(); i++) {
                int cx = frameSlotX[i] + 8;
                int cy = frameSlotY[i] + 8;
                int hw = 8 * scale;
                
                if (relMouseX >= cx - hw && relMouseX < cx + hw && relMouseY >= cy - hw && relMouseY < cy + hw) {
                    // All attributes are pushed so that the depth test change and any tooltip
                    // state are undone afterwards.
                    GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    func_73734_a(cx - hw, cy - hw, cx + hw, cy + hw, 0x80FFFFFF);
                    Slot hovSlot = slots.get(i);
                    ItemStack hovStack = hovSlot.func_75211_c();
                    if (hovStack != null) {
                        this.renderSlotTooltip(hovStack, relMouseX, relMouseY);
                    }
                    GL11.glPopAttrib();
                    break; 
                }
            }
        }
    }

    /**
     * Returns null for a non-numeric id, an id of 0 or below, an id past the item table, or an
     * empty table entry.
     */
    private static ItemStack itemStackFromId(String id) {
        try {
            int numId = Integer.parseInt(id);
            if (numId > 0 && numId < Item.field_77698_e.length && Item.field_77698_e[numId] != null) {
                return new ItemStack(Item.field_77698_e[numId]);
            }
        } catch (NumberFormatException ignored) {}
        return null;
    }

    /**
     * Stretches the whole bound texture over the rectangle, with UV 0 to 1 running from the
     * top-left corner.
     */
    private void drawQuad(int x, int y, int w, int h) {
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x, y + h, 0.0D, 0.0D, 1.0D);
        t.func_78374_a(x + w, y + h, 0.0D, 1.0D, 1.0D);
        t.func_78374_a(x + w, y, 0.0D, 1.0D, 0.0D);
        t.func_78374_a(x, y, 0.0D, 0.0D, 0.0D);
        t.func_78381_a();
    }
}
