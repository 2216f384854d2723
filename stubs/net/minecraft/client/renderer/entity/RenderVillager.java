// Stand-in for Minecraft's RenderVillager; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;

public class RenderVillager extends RenderLiving<EntityVillager> {
	private static final ResourceLocation villager = new ResourceLocation("textures/entity/villager/villager.png");

	public RenderVillager(RenderManager renderManager) {
		super(renderManager, new ModelVillager(0), 0.5F);
	}

	/**
	 * Always the plain villager texture here; the game picks one by the villager's profession.
	 */
	@Override
	protected ResourceLocation func_110775_a(EntityVillager entity) {
		return villager;
	}
}
