// Stand-in for Forge's event base; draws nothing.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
