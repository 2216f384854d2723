// Stand-in for the game's client start: loads the mod as Forge does, spawns, draws and clicks, and prints what came out.
// Arguments: a skin folder (see README), then names. Uploaded images are written to "drawn" beside that folder.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerCareer;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;

import org.LanmeVan.VPZR;
import org.LanmeVan.util.SkinGettingThread;
import org.lwjgl.opengl.GL11;

import skins.SkinServer;

/**
 * Unlike the game's Main, which parses launch options and starts the client, this runs the mod
 * with no window from a skin folder and names; draw, named and click exist only here.
 */
public class Main {
	public static void main(String[] args) throws Exception {
		final File skins = new File(args[0]).getAbsoluteFile();
		final File drawn = new File(skins.getParentFile(), "drawn");
		drawn.mkdirs();
		final SkinServer server = new SkinServer(skins);
		Loader.load(VPZR.class);
		final World world = new World(true);
		final EntityPlayer player = new EntityPlayer(world);
		final VillagerProfession farmer = new VillagerProfession("textures/entity/zombie_villager/zombie_farmer.png");
		for (String career : new String[] { "farmer", "fisherman", "shepherd", "fletcher" })
			new VillagerCareer(farmer, career);

		final List<String> names = Arrays.asList(args).subList(1, args.length);
		final Map<String, EntityLiving> entities = new LinkedHashMap<>();
		for (int i = 0; i < names.size(); i++) {
			entities.put("villager " + names.get(i), named(new EntityVillager(world, i, farmer), names.get(i)));
			entities.put("zombie villager " + names.get(i), named(new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer), names.get(i)));
		}
		entities.put("unnamed villager", new EntityVillager(world, 0, farmer));
		entities.put("unnamed zombie villager", new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer));
		entities.put("zombie", new EntityZombie(world, ZombieType.NORMAL, null));
		entities.put("husk", new EntityZombie(world, ZombieType.HUSK, null));
		final EntityZombie converting = new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer);
		converting.converting = true;
		entities.put("converting zombie villager", converting);

		// Frame after frame until each name is downloaded or failed (Steve and Alex never are), at most 10 s
		for (int frame = 0; frame < 200 && !names.stream().allMatch(name -> name.equalsIgnoreCase("steve")
				|| name.equalsIgnoreCase("alex") || SkinGettingThread.skinMap.containsKey(name)
				|| SkinGettingThread.failedNames.contains(name)); frame++) {
			entities.values().forEach(Main::draw);
			Thread.sleep(50);
		}
		print(entities, drawn);
		System.out.println("failed: " + SkinGettingThread.failedNames);

		player.func_70095_a(true);
		for (String name : names)
			click(player, entities.get("villager " + name));
		player.func_70095_a(false);
		click(player, entities.get("villager " + names.get(0)));
		for (ITextComponent message : player.chat)
			System.out.println("chat: " + message.func_150260_c());
		server.stop();
	}

	// Prints what each entity's last draw used; an uploaded image is written to the drawn folder
	private static void print(Map<String, EntityLiving> entities, File drawn) throws Exception {
		for (Map.Entry<String, EntityLiving> entry : entities.entrySet()) {
			final RenderLivingBase<EntityLiving> render = draw(entry.getValue());
			Object texture = GlStateManager.texture;
			if (texture instanceof BufferedImage) {
				final BufferedImage image = (BufferedImage) texture;
				final File file = new File(drawn, entry.getKey().replace(' ', '_') + ".png");
				ImageIO.write(image, "png", file);
				texture = image.getWidth() + "x" + image.getHeight() + " image, written to " + file;
			}
			final boolean slim = render.drawn instanceof ModelPlayer && ((ModelPlayer) render.drawn).slim;
			System.out.printf("%s: %s%s, texture %s, scale %s, blend %s, yaw %.3f%n", entry.getKey(),
					render.drawn.getClass().getSimpleName(), slim ? " (slim)" : "", texture, GlStateManager.scale,
					GL11.blend ? "on" : "off", render.yaw);
		}
	}

	public static <T extends Entity> T named(T entity, String name) {
		entity.func_96094_a(name);
		return entity;
	}

	// One frame of an entity, through the renderer that the RenderManager holds for its class
	public static RenderLivingBase<EntityLiving> draw(EntityLiving entity) {
		final RenderLivingBase<EntityLiving> render = (RenderLivingBase<EntityLiving>) Minecraft.func_71410_x()
				.func_175598_ae().func_78713_a(entity);
		render.func_76986_a(entity, 0, 0, 0, 0, 0);
		// Age grows by one each draw here, while the game counts it in entity ticks, apart from
		// drawing.
		entity.field_70173_aa++;
		return render;
	}

	// A right-click, as the host posts it: one event per hand
	public static void click(EntityPlayer player, Entity target) throws Exception {
		for (int hand = 0; hand < 2; hand++)
			MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, target));
	}
}
