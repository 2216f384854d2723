// Stand-in for Minecraft's texture upload: keeps each uploaded image by its id; draws nothing.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.util.HashMap;

public class TextureUtil {
	public static final HashMap<Integer, BufferedImage> uploaded = new HashMap<>();
	private static int last;

	public static int func_110996_a() {
		return ++last;
	}

	public static int func_110987_a(int id, BufferedImage image) {
		uploaded.put(id, image);
		return id;
	}
}
