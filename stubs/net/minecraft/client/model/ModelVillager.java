// Stand-in for Minecraft's ModelVillager, without geometry; draws nothing.
package net.minecraft.client.model;

public class ModelVillager extends ModelBase {
	public ModelVillager(float scale) {
	}
}
