// Stand-in for Minecraft's RenderItem, not the real game: an item icon is recorded by the item's name.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {

    public void func_82406_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
        GL11.item(x, y, stack.item.name);
    }

    public void func_77021_b(FontRenderer font, TextureManager textures, ItemStack stack, int x, int y) {
    }
}
