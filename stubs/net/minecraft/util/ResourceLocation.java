// Stand-in for Minecraft's ResourceLocation; draws nothing.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
	private final String domain;
	private final String path;

	public ResourceLocation(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
				location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path) {
		this.domain = domain.toLowerCase(Locale.ROOT);
		// The path keeps its case here; the game's ResourceLocation lowercases it too.
		this.path = path;
	}

	public String func_110624_b() {
		return domain;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
