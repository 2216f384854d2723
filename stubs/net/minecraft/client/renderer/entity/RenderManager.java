// Stand-in for Minecraft's RenderManager: the renderer for each entity class; draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;

import net.minecraft.entity.Entity;

public class RenderManager {
	public final HashMap<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(T entity) {
		return (Render<T>) field_78729_o.get(entity.getClass());
	}
}
