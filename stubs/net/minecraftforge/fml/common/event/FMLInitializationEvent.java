// Stand-in for Forge's init event; draws nothing.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
