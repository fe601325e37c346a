// Stand-in for Forge's event base class, not the real Forge.
package net.minecraftforge.event;

public class Event {
}
