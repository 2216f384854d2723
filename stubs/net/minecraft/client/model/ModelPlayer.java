// Stand-in for Minecraft's ModelPlayer, without geometry; draws nothing.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
	public final boolean slim;

	public ModelPlayer(float scale, boolean slim) {
		this.slim = slim;
	}
}
