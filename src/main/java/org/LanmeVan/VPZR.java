/*
 * Registers, when Forge's init event reaches it, the mod's own renderers for the villager and
 * zombie entity classes, and one listener object on Forge's event bus.
 */
package org.LanmeVan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.LanmeVan.event.EventListner;
import org.LanmeVan.render.CustomRenderVillager;
import org.LanmeVan.render.CustomRenderZombie;

/**
 * clientSideOnly marks the mod as one that only the game client loads.
 */
@Mod(modid = "vpzr", clientSideOnly = true)
public class VPZR {
	@Mod.EventHandler
	public void init(final FMLInitializationEvent event) throws Exception {
		// The single RenderManager the game holds is fetched once and given to both renderers.
		final RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		RenderingRegistry.registerEntityRenderingHandler(EntityVillager.class, new CustomRenderVillager(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityZombie.class, new CustomRenderZombie(renderManager));
		// The listener has to be registered for it to receive the bus's events.
		MinecraftForge.EVENT_BUS.register(new EventListner());
	}
}
