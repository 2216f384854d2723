// Stand-in for Minecraft's GL state: keeps the scale and the texture bound; draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureUtil;

public class GlStateManager {
	public static double scale = 1;
	public static Object texture;

	public static void func_179139_a(double x, double y, double z) {
		scale *= x;
	}

	public static void func_179144_i(int id) {
		texture = TextureUtil.uploaded.get(id);
	}
}
