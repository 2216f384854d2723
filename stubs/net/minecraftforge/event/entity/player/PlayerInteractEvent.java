// Stand-in for Forge's player interaction events; draws nothing.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
	private final EntityPlayer player;

	public PlayerInteractEvent(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getEntityPlayer() {
		return player;
	}

	public World getWorld() {
		return player.field_70170_p;
	}

	/**
	 * Carries no hand here; the game's event also says which hand clicked.
	 */
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(EntityPlayer player, Entity target) {
			super(player);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
