// Stand-in for Minecraft's RenderLivingBase: keeps the model and yaw of the last draw; draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import org.lwjgl.opengl.GL11;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;
	protected final List<LayerRenderer> field_177097_h = new ArrayList<>();
	public ModelBase drawn;
	public float yaw;

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		field_77045_g = model;
	}

	protected boolean func_177094_a(LayerRenderer layer) {
		return field_177097_h.add(layer);
	}

	protected void func_77041_b(T entity, float partialTicks) {
	}

	protected void func_77043_a(T entity, float ageInTicks, float rotationYaw, float partialTicks) {
		yaw = rotationYaw;
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// Each draw starts from a clean state, as the game's matrix push and render passes leave it
		GlStateManager.scale = 1;
		GlStateManager.texture = null;
		GL11.blend = false;
		func_77043_a(entity, entity.field_70173_aa, entityYaw, partialTicks);
		func_77041_b(entity, partialTicks);
		func_110776_a(func_110775_a(entity));
		drawn = field_77045_g;
	}
}
