// Stand-in for Minecraft's Entity; draws nothing.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Keeps only a world, an int field and a name; an empty name counts as no name.
 */
public class Entity {
	public int field_70173_aa;
	public final World field_70170_p;
	private String name = "";

	public Entity(World world) {
		field_70170_p = world;
	}

	public String func_95999_t() {
		return name;
	}

	public boolean func_145818_k_() {
		return !name.isEmpty();
	}

	public void func_96094_a(String name) {
		this.name = name;
	}
}
