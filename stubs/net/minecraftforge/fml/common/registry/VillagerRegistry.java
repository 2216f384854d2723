// Stand-in for Forge's villager professions and careers; draws nothing.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class VillagerRegistry {
	public static class VillagerProfession {
		private final ResourceLocation zombieSkin;
		private final List<VillagerCareer> careers = new ArrayList<>();

		/**
		 * The game's profession also takes a name and a villager skin.
		 */
		public VillagerProfession(String zombieSkin) {
			this.zombieSkin = new ResourceLocation(zombieSkin);
		}

		public VillagerCareer getCareer(int id) {
			return careers.get(id >= 0 && id < careers.size() ? id : 0);
		}

		public ResourceLocation getZombieSkin() {
			return zombieSkin;
		}
	}

	public static class VillagerCareer {
		private final String name;

		public VillagerCareer(VillagerProfession parent, String name) {
			this.name = name;
			parent.careers.add(this);
		}

		public String getName() {
			return name;
		}
	}
}
