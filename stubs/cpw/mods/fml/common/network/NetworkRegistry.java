// Stand-in for FML's NetworkRegistry, not the real FML: keeps handlers by channel.
package cpw.mods.fml.common.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public class NetworkRegistry {

    private static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<String, List<IPacketHandler>> handlers = new HashMap<String, List<IPacketHandler>>();

    public static NetworkRegistry instance() {
        return INSTANCE;
    }

    public void registerChannel(IPacketHandler handler, String channel) {
        if (!handlers.containsKey(channel)) {
            handlers.put(channel, new ArrayList<IPacketHandler>());
        }
        handlers.get(channel).add(handler);
    }

    /** The connection's side: hands an arriving packet to the handlers of its channel. */
    public void handleCustomPacket(Packet250CustomPayload packet, INetworkManager manager, Player player) {
        List<IPacketHandler> channelHandlers = handlers.get(packet.field_73630_a);
        if (channelHandlers == null) {
            return;
        }
        for (IPacketHandler handler : channelHandlers) {
            handler.onPacketData(manager, packet, player);
        }
    }
}
