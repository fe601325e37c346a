/*
 * Immutable record of one overlay element: its texture id, GUI-relative position, and optional
 * item id and label, each null when absent.
 */
package com.github.norlarel.chestcommands;

public class GuiElement {

    public final String id;
    public final int x;
    public final int y;
    public final String itemId;
    public final String name;

    public GuiElement(String id, int x, int y, String itemId, String name) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.itemId = itemId;
        this.name = name;
    }

}
