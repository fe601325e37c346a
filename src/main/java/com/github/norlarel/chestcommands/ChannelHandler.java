/*
 * Turns each custom payload received on the registered channel into static pending values, which
 * the GUI-open handler later reads and clears. The payload is UTF-8 text split on semicolons. The
 * first segment names the background texture. Each later segment is either scale=, item-scale= or
 * an element entry id:x:y[:itemId[:name]].
 */
package com.github.norlarel.chestcommands;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

/** 
 * Handles incoming data on channels 
 */
public class ChannelHandler implements IPacketHandler {

    /**
     * Static and volatile so values written here are visible to whichever thread reads them; a
     * null texture means no custom menu is pending.
     */
    public static volatile String pendingTexture = null;
    public static volatile int pendingScale = 1;
    public static volatile float pendingItemScale = 1.0f;
    public static volatile List<GuiElement> pendingElements = null;

    @Override
    public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {
        String raw = new String(packet.field_73629_c, Charset.forName("UTF-8"));
        String[] parts = raw.split(";");
        
        pendingTexture = parts[0].trim();
        // Reset before parsing, so a payload without scale= or item-scale= gets the defaults
        // instead of an earlier packet's values; an unparsable number also leaves the default.
        pendingScale = 1;
        pendingItemScale = 1.0f;
        List<GuiElement> elems = new ArrayList<GuiElement>();

        for (int i = 1; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.startsWith("scale=")) {
                try { pendingScale = Integer.parseInt(part.substring(6)); } catch (NumberFormatException ignored) {}
            } else if (part.startsWith("item-scale=")) {
                try { pendingItemScale = Float.parseFloat(part.substring(11)); } catch (NumberFormatException ignored) {}
            } else {
                // The limit of 5 keeps any further colons inside the name, so "btn:10:20:264:a:b"
                // gives the name "a:b". Entries with fewer than three tokens or non-integer
                // coordinates are dropped.
                String[] tok = part.split(":", 5);
                if (tok.length >= 3) {
                    try {
                        String elemId = tok[0];
                        int ex = Integer.parseInt(tok[1]);
                        int ey = Integer.parseInt(tok[2]);
                        String itemId = (tok.length >= 4 && !tok[3].isEmpty()) ? tok[3] : null;
                        String name = (tok.length >= 5 && !tok[4].isEmpty()) ? tok[4] : null;
                        elems.add(new GuiElement(elemId, ex, ey, itemId, name));
                    } catch (NumberFormatException ignored) {}
                }
            }
        }

        // The list is published in one assignment, only after it is fully built.
        pendingElements = elems;
    }
}
