// Stand-in for Minecraft's custom payload packet, not the real game.
package net.minecraft.network.packet;

public class Packet250CustomPayload {

    public String field_73630_a;
    public byte[] field_73629_c;

    public Packet250CustomPayload(String channel, byte[] data) {
        this.field_73630_a = channel;
        this.field_73629_c = data;
    }
}
