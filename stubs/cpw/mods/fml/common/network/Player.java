// Stand-in for FML's Player marker, not the real FML.
package cpw.mods.fml.common.network;

public interface Player {
}
