/*
 * Builds resource locations in the mod's domain: textures/gui/<name>.png for backgrounds and
 * textures/gui/elements/<name>.png for elements. Nothing is cached, and each call returns a new
 * location.
 */
package com.github.norlarel.chestcommands;

import net.minecraft.util.ResourceLocation;

public class TextureCache {

    private static final String DOMAIN = "chestcommands_gui";
    private static final String PREFIX = "textures/gui/";

    public static ResourceLocation background(String name) {
        return new ResourceLocation(DOMAIN, PREFIX + name + ".png");
    }

    public static ResourceLocation element(String name) {
        return new ResourceLocation(DOMAIN, PREFIX + "elements/" + name + ".png");
    }

}
