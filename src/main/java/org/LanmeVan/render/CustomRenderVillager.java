/*
 * Draws named villagers with player skins instead of the villager model. doRender starts a
 * SkinGettingThread for a name with no skin and no recorded failure, then picks a model before
 * delegating. While a skin is still downloading, the villager model stays in use. func_110775_a
 * hands back a "customPlayerSkin" location for names in skinMap, and func_110776_a binds the
 * matching BufferedImage through BufferedTextureUtil. The names Steve and Alex are matched without
 * regard to case and always get the game's own textures.
 */
package org.LanmeVan.render;

import java.awt.image.BufferedImage;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderVillager;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;

import org.LanmeVan.util.BufferedTextureUtil;
import org.LanmeVan.util.SkinGettingThread;

public class CustomRenderVillager extends RenderVillager {
	/**
	 * The shared models are static, so every instance swaps the same model objects into
	 * field_77045_g.
	 */
	private static final ModelVillager modelVillager = new ModelVillager(0);
	private static final ModelBiped modelPlayer = new ModelBiped();
	private static final ModelBiped modelSlim = new ModelPlayer(0, true);
	private static final ModelBiped modelSteve = new ModelPlayer(0, false);
	private static final ResourceLocation steve = new ResourceLocation("textures/entity/steve.png");
	private static final ResourceLocation alex = new ResourceLocation("textures/entity/alex.png");

	public CustomRenderVillager(final RenderManager renderManager) {
		super(renderManager);
	}

	public void doRender(final EntityVillager entity, final double x, final double y, final double z,
			final float entityYaw, final float partialTicks) {
		final String name = entity.func_95999_t();
		// Steve and Alex are left out here, so no download is started for them; the checks further
		// down handle them.
		if (entity.func_145818_k_() && !(name.equalsIgnoreCase("alex") || name.equalsIgnoreCase("steve"))) {
			if (!SkinGettingThread.skinMap.containsKey(name)
					&& !SkinGettingThread.failedNames.contains(name)) {
				// Should check this entity if we hasn't previously.
				new SkinGettingThread(name);
			}
			if (SkinGettingThread.skinMap.containsKey(name)) {
				// A skin whose pixel at (54, 30) is fully transparent gets the slim arm model; any
				// other skin gets a plain ModelBiped.
				field_77045_g = SkinGettingThread.isAlex(SkinGettingThread.skinMap.get(name)) ? modelSlim : modelPlayer;
			}
		}
		if (entity.func_95999_t().equalsIgnoreCase("Steve")) 
			field_77045_g = modelSteve; 
		else if (entity.func_95999_t().equalsIgnoreCase("Alex"))
			field_77045_g = modelSlim;
		
		// field_77045_g is reset after drawing so a swapped model never carries over to the next
		// villager drawn by this renderer.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		field_77045_g = modelVillager;
	}

	@Override
	public void func_110776_a(final ResourceLocation resource) {
		// The domain is compared in lower case. If the name has no entry in skinMap, nothing is
		// bound and no fallback texture is used.
		if (resource.func_110624_b().equals("customplayerskin")) {
			if (SkinGettingThread.skinMap.containsKey(resource.func_110623_a())) {
				final BufferedImage bi = SkinGettingThread.skinMap.get(resource.func_110623_a());
				BufferedTextureUtil.bindTexture(bi);
			}
		} else
			super.func_110776_a(resource);
	}

	@Override
	protected ResourceLocation func_110775_a(final EntityVillager entity) {
		// Only entities with func_145818_k_ true are checked here, and a name in skinMap takes
		// priority over the Steve and Alex checks.
		if (entity.func_145818_k_())
			if (SkinGettingThread.skinMap.containsKey(entity.func_95999_t()))
				return new ResourceLocation("customPlayerSkin", entity.func_95999_t());
			else if (entity.func_95999_t().equalsIgnoreCase("Steve")) {
				return steve;
			} else if (entity.func_95999_t().equalsIgnoreCase("Alex")) {
				return alex;
			}
		return super.func_110775_a(entity);
	}
	/**
	 * Forwards to doRender.
	 */
	@Override
	public void func_76986_a(EntityVillager entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.doRender(entity, x, y, z, entityYaw, partialTicks);
	}
}
