// Stand-in for Minecraft's armour layer: its two armour models; draws nothing.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLivingBase;

public class LayerBipedArmor implements LayerRenderer {
	protected ModelBiped field_177189_c;
	protected ModelBiped field_177186_d;

	public LayerBipedArmor(RenderLivingBase<?> renderer) {
		func_177177_a();
	}

	protected void func_177177_a() {
	}
}
