/*
 * Runs the mod without a game: load writes test skins into a temporary folder, starts a SkinServer
 * on it and loads VPZR through Loader. Each test then draws or clicks entities through Main and
 * reads back what the stubs kept: the model, the bound texture, the scale, the blend flag, the yaw
 * and the chat. drawLoaded draws, polls SkinGettingThread's static skinMap and failedNames, then
 * draws again. Those maps, the world and the farmer profession are static and shared by every
 * test, so a name stored or failed in one test stays that way in the rest.
 */
package org.LanmeVan;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.model.ModelZombieVillager;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.ZombieType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerCareer;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;

import org.LanmeVan.event.EventListner;
import org.LanmeVan.render.CustomRenderVillager;
import org.LanmeVan.render.CustomRenderZombie;
import org.LanmeVan.util.SkinGettingThread;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.GL11;

import skins.SkinServer;

public class VPZRTest {
	/**
	 * As a class rule the folder lives through all tests, so the skins written in load stay on
	 * disk until the class ends.
	 */
	@ClassRule
	public static final TemporaryFolder folder = new TemporaryFolder();
	/**
	 * true makes this a client world; sneakingClickGreets sets it against a server world built
	 * with false.
	 */
	private static final World world = new World(true);
	private static final VillagerProfession farmer = new VillagerProfession("textures/entity/zombie_villager/zombie_farmer.png");

	@BeforeClass
	public static void load() throws Exception {
		// Careers are kept in the order they are made: farmer 0, fisherman 1, so the villager
		// built with 1 in sneakingClickGreets greets as a fisherman.
		new VillagerCareer(farmer, "farmer");
		new VillagerCareer(farmer, "fisherman");
		// Ada and Cal are 64 and 32 tall and opaque at (54,30); Bea sits under a second host
		// folder and is transparent there; steve is written but asserted never fetched.
		skin("skins.minecraft.net/MinecraftSkins/Ada.png", 64, 0xFF000000);
		skin("imgur.com/Bea.png", 64, 0);
		skin("skins.minecraft.net/MinecraftSkins/Cal.png", 32, 0xFF000000);
		skin("skins.minecraft.net/MinecraftSkins/steve.png", 64, 0xFF000000);
		new SkinServer(folder.getRoot());
		Loader.load(VPZR.class);
	}

	// Gray 100 above row 32, blue below; (54,30) has the given alpha
	private static void skin(String path, int height, int alexPixel) throws Exception {
		BufferedImage img = new BufferedImage(64, height, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < height; y++)
				img.setRGB(x, y, y < 32 ? 0xFF646464 : 0xFF0000FF);
		img.setRGB(54, 30, alexPixel);
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		ImageIO.write(img, "png", file);
	}

	// Draws once, waits for that download to end, and draws again
	private static RenderLivingBase<EntityLiving> drawLoaded(EntityLiving entity) throws Exception {
		Main.draw(entity);
		String name = entity.func_95999_t();
		// At most 500 waits of 20 ms, about 10 s; it stops early once the name is in either map,
		// so a failure also ends the wait.
		for (int i = 0; i < 500 && !SkinGettingThread.skinMap.containsKey(name) && !SkinGettingThread.failedNames.contains(name); i++)
			Thread.sleep(20);
		return Main.draw(entity);
	}

	@Test
	public void loadingRegistersRenderersAndListener() {
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		assertTrue(renderManager.field_78729_o.get(EntityVillager.class) instanceof CustomRenderVillager);
		assertTrue(renderManager.field_78729_o.get(EntityZombie.class) instanceof CustomRenderZombie);
		// Index 0 holds only if the bus was empty before VPZR registered.
		assertTrue(MinecraftForge.EVENT_BUS.listeners.get(0) instanceof EventListner);
	}

	@Test
	public void villagerIsDrawnAsPlayer() throws Exception {
		// steve and Alex are drawn as players at once, with the game's own textures and, for Alex,
		// slim arms, without waiting for a download.
		assertSame(ModelPlayer.class, Main.draw(Main.named(new EntityVillager(world, 0, farmer), "steve")).drawn.getClass());
		assertEquals("minecraft:textures/entity/steve.png", GlStateManager.texture.toString());
		ModelPlayer alex = (ModelPlayer) Main.draw(Main.named(new EntityVillager(world, 0, farmer), "Alex")).drawn;
		assertTrue(alex.slim);
		assertEquals("minecraft:textures/entity/alex.png", GlStateManager.texture.toString());
		// Ada, opaque at the marker pixel, is expected as a plain ModelBiped with a 32-tall image
		// whose gray (5,20) stays, so only the top half of the 64-tall skin is kept.
		assertSame(ModelBiped.class, drawLoaded(Main.named(new EntityVillager(world, 0, farmer), "Ada")).drawn.getClass());
		BufferedImage skin = (BufferedImage) GlStateManager.texture;
		assertEquals(32, skin.getHeight());
		assertEquals(0xFF646464, skin.getRGB(5, 20));
		assertFalse("steve is never downloaded", SkinGettingThread.skinMap.containsKey("steve"));
		// With no name, the vanilla villager model stays.
		assertTrue(Main.draw(new EntityVillager(world, 0, farmer)).drawn instanceof ModelVillager);
	}

	@Test
	public void skinComesFromSecondHostOrFails() throws Exception {
		// Bea exists only under the second host folder, so it arriving shows that host is tried;
		// its transparent marker makes it slim and all 64 rows are kept.
		assertTrue(((ModelPlayer) drawLoaded(Main.named(new EntityVillager(world, 0, farmer), "Bea")).drawn).slim);
		assertEquals(64, ((BufferedImage) GlStateManager.texture).getHeight());
		EntityVillager nobody = Main.named(new EntityVillager(world, 0, farmer), "Nobody");
		// No host has Nobody, so the download fails and the villager model is kept.
		assertTrue(drawLoaded(nobody).drawn instanceof ModelVillager);
		// Drawing Nobody again and then waiting on another name checks that a failed name is not
		// queued again: failedNames holds it once.
		Main.draw(nobody);
		drawLoaded(Main.named(new EntityVillager(world, 0, farmer), "Later"));
		assertEquals(1, Collections.frequency(SkinGettingThread.failedNames, "Nobody"));
	}

	@Test
	public void zombiesAreDrawnAsTheCodeSays() throws Exception {
		EntityZombie cal = Main.named(new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer), "Cal");
		assertTrue(drawLoaded(cal).drawn instanceof ModelZombie);
		BufferedImage zombie = (BufferedImage) GlStateManager.texture;
		// Cal's gray top half comes back as 0xFF306D37, so the zombie texture is a recoloured
		// image and not the downloaded skin.
		assertEquals(0xFF306D37, zombie.getRGB(5, 20));
		// The blue lower half gets alpha 0, and blending is on so that transparency shows.
		assertEquals(0, zombie.getRGB(5, 40) >>> 24);
		assertTrue(GL11.blend);
		// The second draw binds the very same image object, so the zombie image is made once and
		// reused.
		Main.draw(cal);
		assertSame(zombie, GlStateManager.texture);

		Main.draw(new EntityZombie(world, ZombieType.HUSK, null));
		// A husk is drawn at scale 1.0625 with the game's husk texture.
		assertEquals(1.0625, GlStateManager.scale, 0);
		assertEquals("minecraft:textures/entity/zombie/husk.png", GlStateManager.texture.toString());
		EntityZombie converting = new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer);
		converting.converting = true;
		// A converting zombie villager drawn first, at age 0, is expected to be turned by PI/4.
		assertEquals(Math.PI / 4, Main.draw(converting).yaw, 1e-6);
		// A zombie villager named Steve keeps the zombie-villager model and binds the mod's own
		// vpzr:steve.png.
		assertTrue(Main.draw(Main.named(new EntityZombie(world, ZombieType.VILLAGER_FARMER, farmer), "Steve")).drawn instanceof ModelZombieVillager);
		assertEquals("vpzr:steve.png", GlStateManager.texture.toString());
	}

	@Test
	public void sneakingClickGreets() throws Exception {
		EntityVillager ada = Main.named(new EntityVillager(world, 1, farmer), "Ada");
		drawLoaded(ada);
		EntityPlayer player = new EntityPlayer(world);
		player.func_70095_a(true);
		// click posts one event per hand, yet one greeting is expected, so only one of the two
		// answers.
		Main.click(player, ada);
		assertEquals(1, player.chat.size());
		assertEquals("<Ada> Hello! Im a fisherman.", player.chat.get(0).func_150260_c());
		// A click without sneaking, and a sneaking click in a server world, each add no message.
		player.func_70095_a(false);
		Main.click(player, ada);
		EntityPlayer onServer = new EntityPlayer(new World(false));
		onServer.func_70095_a(true);
		Main.click(onServer, ada);
		assertEquals(1, player.chat.size());
		assertTrue(onServer.chat.isEmpty());
	}
}
