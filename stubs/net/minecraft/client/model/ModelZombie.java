// Stand-in for Minecraft's ModelZombie, without geometry; draws nothing.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
	public ModelZombie() {
	}

	public ModelZombie(float scale, boolean tall) {
	}
}
