// Stand-in for Minecraft's chat text; draws nothing.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150260_c();
}
