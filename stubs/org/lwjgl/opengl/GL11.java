// Stand-in for LWJGL's OpenGL 1.1 calls: keeps the blend state that is set; draws nothing.
package org.lwjgl.opengl;

public class GL11 {
	public static final int GL_SRC_ALPHA = 0x302, GL_ONE_MINUS_SRC_ALPHA = 0x303, GL_BLEND = 0xBE2;
	public static boolean blend;

	public static void glBlendFunc(int source, int destination) {
	}

	public static void glEnable(int capability) {
		if (capability == GL_BLEND)
			blend = true;
	}
}
