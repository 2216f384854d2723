// Stand-in for Minecraft's EntityVillager; draws nothing.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;

public class EntityVillager extends EntityLiving {
	private final int profession;
	private final VillagerProfession professionForge;

	/**
	 * The game's constructor takes only a world and a profession number.
	 */
	public EntityVillager(World world, int profession, VillagerProfession professionForge) {
		super(world);
		this.profession = profession;
		this.professionForge = professionForge;
	}

	public int func_70946_n() {
		return profession;
	}

	public VillagerProfession getProfessionForge() {
		return professionForge;
	}
}
