// Stand-in for Minecraft's held item layer; draws nothing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;

public class LayerHeldItem implements LayerRenderer {
	public LayerHeldItem(RenderLivingBase<?> renderer) {
	}
}
