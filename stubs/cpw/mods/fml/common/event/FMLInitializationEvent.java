// Stand-in for FML's init event, not the real FML.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
