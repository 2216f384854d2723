// Stand-in for Minecraft's ModelZombieVillager, without geometry; draws nothing.
package net.minecraft.client.model;

public class ModelZombieVillager extends ModelBiped {
}
