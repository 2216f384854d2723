// Stand-in for Minecraft's EntityZombie; draws nothing.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry.VillagerProfession;

public class EntityZombie extends EntityLiving {
	private final ZombieType type;
	private final VillagerProfession profession;
	public boolean converting;

	/**
	 * The game's constructor takes only the world; kind and profession are set afterwards.
	 */
	public EntityZombie(World world, ZombieType type, VillagerProfession profession) {
		super(world);
		this.type = type;
		this.profession = profession;
	}

	public ZombieType func_189777_di() {
		return type;
	}

	public boolean func_82231_m() {
		return type == ZombieType.VILLAGER_FARMER;
	}

	public boolean func_82230_o() {
		return converting;
	}

	public VillagerProfession getVillagerTypeForge() {
		return profession;
	}
}
