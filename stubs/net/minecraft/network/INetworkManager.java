// Stand-in for Minecraft's connection interface, not the real game.
package net.minecraft.network;

public interface INetworkManager {
}
