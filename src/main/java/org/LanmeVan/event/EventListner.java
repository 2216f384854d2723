/*
 * Replies in chat when a player interacts with a villager whose name already has a downloaded
 * skin, giving the villager's name and its career name. Only events with the world's field_72995_K
 * set flip the toggle, and a reply also needs the player's func_70093_af to be true.
 */
package org.LanmeVan.event;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.LanmeVan.util.SkinGettingThread;

public class EventListner {
	/**
	 * Flips only after field_72995_K is true, so the first such event sets it to true and may
	 * reply, and the next sets it back to false and is skipped.
	 */
	private boolean interect = false;
	@SubscribeEvent
	public void onInteractWithEntity(PlayerInteractEvent.EntityInteract event) {
		// Only every other interaction event is answered
		if (event.getWorld().field_72995_K && (interect = !interect) && event.getEntityPlayer().func_70093_af())
			if (event.getTarget() instanceof EntityVillager)
				if (SkinGettingThread.skinMap.containsKey(event.getTarget().func_95999_t())) {
					// The career is looked up on the villager's Forge profession using the index
					// that func_70946_n returns.
					String job = ((EntityVillager) event.getTarget()).getProfessionForge()
							.getCareer(((EntityVillager) event.getTarget()).func_70946_n())
							.getName();
					String message = String.format("<%s> Hello! Im a %s.", event.getTarget().func_95999_t(), job);
					event.getEntityPlayer().func_146105_b(new TextComponentString(message));
				}
	}
}
