// Stand-in for Minecraft's TextureManager, not the real game: binding reads the PNG's size from the classpath.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TextureManager {

    /** Binds assets/domain/path; a resource that is absent or unreadable binds as 0x0. */
    public void func_110577_a(ResourceLocation location) {
        GL11.boundTexture = location.toString();
        GL11.boundWidth = 0;
        GL11.boundHeight = 0;
        InputStream in = TextureManager.class.getClassLoader()
                .getResourceAsStream("assets/" + location.domain + "/" + location.path);
        if (in == null) {
            return;
        }
        try {
            BufferedImage image = ImageIO.read(in);
            in.close();
            if (image != null) {
                GL11.boundWidth = image.getWidth();
                GL11.boundHeight = image.getHeight();
            }
        } catch (IOException ignored) {
        }
    }
}
