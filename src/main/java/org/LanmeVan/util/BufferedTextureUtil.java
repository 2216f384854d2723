package org.LanmeVan.util;

import java.awt.image.BufferedImage;
import java.util.HashMap;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;

public class BufferedTextureUtil {
	// Keyed by image identity, so each image is uploaded once and not every frame
	private static final HashMap<BufferedImage, Integer> textures = new HashMap<BufferedImage, Integer>();

	public static void bindTexture(BufferedImage img) {
		Integer id = textures.get(img);
		if (id == null) {
			id = TextureUtil.func_110987_a(TextureUtil.func_110996_a(), img);
			textures.put(img, id);
		}
		GlStateManager.func_179144_i(id);
	}
}
