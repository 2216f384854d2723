// Stand-in for Minecraft's Render: binding a texture keeps it in GlStateManager; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected Render(RenderManager renderManager) {
	}

	public abstract void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks);

	protected abstract ResourceLocation func_110775_a(T entity);

	public void func_110776_a(ResourceLocation resource) {
		GlStateManager.texture = resource;
	}
}
