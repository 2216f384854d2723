// Stand-in for Minecraft's ModelBiped, without geometry; draws nothing.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
}
