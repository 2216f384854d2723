// Stand-in for Minecraft's EntityPlayer: keeps its chat messages; draws nothing.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public final List<ITextComponent> chat = new ArrayList<>();
	private boolean sneaking;

	/**
	 * The game's constructor also takes the player's profile.
	 */
	public EntityPlayer(World world) {
		super(world);
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_146105_b(ITextComponent message) {
		chat.add(message);
	}
}
