// Stand-in for Minecraft's zombie kinds; draws nothing.
package net.minecraft.entity.monster;

public enum ZombieType {
	NORMAL, VILLAGER_FARMER, HUSK
}
