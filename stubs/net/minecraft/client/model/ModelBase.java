// Stand-in for Minecraft's ModelBase, without geometry; draws nothing.
package net.minecraft.client.model;

public abstract class ModelBase {
}
