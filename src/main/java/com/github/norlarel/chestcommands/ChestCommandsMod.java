/*
 * Registers the GUI-open event handler on the Forge event bus at initialization and binds
 * ChannelHandler to the "ChestCmdGUI" payload channel, so payloads on that channel shape the next
 * chest GUI.
 */
package com.github.norlarel.chestcommands;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraftforge.common.MinecraftForge;

/** 
 * Main entry point, initializes mod, 
 * registers event handlers and 
 * network channels
 */
@Mod(modid = "chestcommands_gui", name = "ChestCommands GUI", version = "1.0")
public class ChestCommandsMod {

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(new GuiEventHandler());
        NetworkRegistry.instance().registerChannel(
                new ChannelHandler(),
                "ChestCmdGUI"
        );
    }
}
