/*
 * Draws zombies, and gives player skins to named zombies whose func_82231_m is true. Their skins
 * come from SkinGettingThread. At bind time, each skin is drawn onto a 64x64 canvas, run through
 * ZombilizeUtil and bound through BufferedTextureUtil. Both steps cache their results by image
 * identity, so a skin is processed only once. Zombies whose func_82231_m is true but that have no
 * skin use the zombie-villager model and their Forge villager type's zombie skin, while husks and
 * plain zombies keep the vanilla textures.
 */
package org.LanmeVan.render;

import java.awt.image.BufferedImage;
import java.util.HashMap;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.model.ModelZombieVillager;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.util.ResourceLocation;

import org.LanmeVan.util.BufferedTextureUtil;
import org.LanmeVan.util.SkinGettingThread;
import org.LanmeVan.util.ZombilizeUtil;
import org.lwjgl.opengl.GL11;

public class CustomRenderZombie extends RenderBiped<EntityZombie> {
	private static final ResourceLocation steve = new ResourceLocation("vpzr:steve.png");
	private static final ResourceLocation alex = new ResourceLocation("vpzr:alex.png");
	private static final ResourceLocation zombieTexture = new ResourceLocation("textures/entity/zombie/zombie.png");
	private static final ResourceLocation huskTexture = new ResourceLocation("textures/entity/zombie/husk.png");
	private static final ModelZombie modelZombie = new ModelZombie();
	private static final ModelZombieVillager modelZombieVillager = new ModelZombieVillager();
	// Keeps the 64x64 copy per skin so the zombilize cache can find it again
	private static final HashMap<BufferedImage, BufferedImage> deAlexified = new HashMap<>();

	/**
	 * The layers added by the superclass are cleared, leaving only the held-item layer and an
	 * armor layer whose models are ModelZombie built at scales 0.5 and 1.0.
	 */
	public CustomRenderZombie(final RenderManager renderManager) throws Exception {
		super(renderManager, modelZombie, 0);
		this.field_177097_h.clear();
		this.func_177094_a(new LayerHeldItem(this));
		final LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this) {
			protected void func_177177_a() {
				field_177189_c = new ModelZombie(0.5F, true);
				field_177186_d = new ModelZombie(1.0F, true);
			}
		};
		this.func_177094_a(layerbipedarmor);
	}

	@Override
	protected void func_77041_b(final EntityZombie entitylivingbaseIn, final float partialTickTime) {
		if (entitylivingbaseIn.func_189777_di() == ZombieType.HUSK) {
			// 1.0625 is 17/16, so husks are drawn 6.25% larger on every axis.
			final double f = 1.0625;
			GlStateManager.func_179139_a(f, f, f);
		}
		// Blending is turned on before the superclass step, so pixels that ZombilizeUtil made
		// transparent show through instead of being drawn solid.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glEnable(GL11.GL_BLEND);
		super.func_77041_b(entitylivingbaseIn, partialTickTime);
	}

	@Override
	public void func_76986_a(final EntityZombie entity, final double x, final double y, final double z,
			final float entityYaw, final float partialTicks) {
		final String name = entity.func_95999_t();
		// The same rule as for villagers, but only for zombies whose func_82231_m is true.
		if (entity.func_145818_k_() && !(name.equalsIgnoreCase("alex") || name.equalsIgnoreCase("steve"))
				&& entity.func_82231_m()) {
			if (!SkinGettingThread.skinMap.containsKey(name) && !SkinGettingThread.failedNames.contains(name))
				new SkinGettingThread(name);
			if (SkinGettingThread.skinMap.containsKey(name)) {
				field_77045_g = modelZombie;
			}
		}
		// This also covers zombies named Steve or Alex, since those names never get a skinMap
		// entry from this renderer.
		if (entity.func_82231_m() && !SkinGettingThread.skinMap.containsKey(entity.func_95999_t()))
			field_77045_g = modelZombieVillager;
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		// The model is reset to modelZombie after each draw so a swapped model never carries over
		// to the next zombie.
		field_77045_g = modelZombie;
	}

	@Override
	protected ResourceLocation func_110775_a(final EntityZombie entity) {
		if (entity.func_82231_m() && entity.func_145818_k_()) {
			if (SkinGettingThread.skinMap.containsKey(entity.func_95999_t()))
				return new ResourceLocation("customPlayerSkin", entity.func_95999_t());
			else if (entity.func_95999_t().equalsIgnoreCase("Steve")) {
				return steve;
			} else if (entity.func_95999_t().equalsIgnoreCase("Alex")) {
				return alex;
			}
			// A zombie whose func_82231_m is true but whose name matches nothing above falls back
			// to its villager type's zombie skin.
			return entity.getVillagerTypeForge().getZombieSkin();
		}
		if (entity.func_189777_di() == ZombieType.HUSK)
			return huskTexture;
		return zombieTexture;
	}

	@Override
	public void func_110776_a(final ResourceLocation resource) {
		if (resource.func_110624_b().equals("customplayerskin")) {
			// func_110775_a builds this location only for names already in skinMap, so the lookup
			// here finds an image.
			BufferedImage bi = SkinGettingThread.skinMap.get(resource.func_110623_a());
			bi = deAlexifize(bi);
			bi = ZombilizeUtil.zombilize(bi);
			BufferedTextureUtil.bindTexture(bi);
		} else {
			super.func_110776_a(resource);
		}
	}

	private static BufferedImage deAlexifize(BufferedImage img) {
		// BufferedImage keys are compared by identity. Handing back the same canvas each time lets
		// ZombilizeUtil's cache, which is also keyed by identity, find its earlier result.
		BufferedImage cached = deAlexified.get(img);
		if (cached != null)
			return cached;
		// A 64x32 skin drawn here leaves the bottom half of the canvas fully transparent, and an
		// image larger than 64x64 is cropped.
		BufferedImage bi = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
		bi.getGraphics().drawImage(img, 0, 0, null);
		deAlexified.put(img, bi);
		return bi;
	}

	@Override
	protected void func_77043_a(final EntityZombie entityLiving, final float ageInTicks, float rotationYaw,
			final float partialTicks) {
		if (entityLiving.func_82230_o()) {
			// The offset runs between -π/4 and π/4. For example, at field_70173_aa = 0 it is
			// cos(0)·π/4 ≈ 0.785.
			float rotate = (float) (Math.cos(entityLiving.field_70173_aa * 3.25) * Math.PI / 4.0);
			rotationYaw += rotate;
		}
		super.func_77043_a(entityLiving, ageInTicks, rotationYaw, partialTicks);
	}
}
