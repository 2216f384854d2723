// Stand-in for Minecraft's render layers; draws nothing.
package net.minecraft.client.renderer.entity.layers;

public interface LayerRenderer {
}
