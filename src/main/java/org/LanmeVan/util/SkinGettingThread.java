/*
 * Downloads one player skin per instance on a background thread that starts in the constructor.
 * The result lands in skinMap, and the name is added to failedNames if any step throws. The
 * renderers poll both collections every frame to decide what to draw.
 */
package org.LanmeVan.util;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class SkinGettingThread implements Runnable {
	private final String name;
	
	public SkinGettingThread(String name) {
		this.name = name;
		new Thread(this, "Download skin of " + name).start();
	}

	private BufferedImage getSkin(String username) throws Exception {
		// URLEncoder uses form encoding, so "a b" becomes "a+b", which is turned into "a%20b" for
		// a URL path.
		final String segment = encodePathSegment(username);
		String site = "http://skins.minecraft.net/MinecraftSkins/" + segment + ".png";
		try {
			return ImageIO.read(new URL(site));
		} catch (Exception ex) {
			// Any failure on the first address, including a read error, leads to this second
			// address, and an exception from it propagates to run.
			site = "http://imgur.com/" + segment + ".png";
			return ImageIO.read(new URL(site));
		}
	}

	private static String encodePathSegment(String value) throws Exception {
		return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
	}

	public static boolean isAlex(BufferedImage img) {
		// This tests only the alpha byte of the pixel at (54, 30). Reading that pixel throws on an
		// image narrower than 55 or shorter than 31.
		return (img.getRGB(54, 30) >> 24 & 0xFF) == 0;
	}

	// Written by the download threads and read by the render thread, so both are synchronized.
	public final static Map<String, BufferedImage> skinMap = Collections.synchronizedMap(new HashMap<String, BufferedImage>());
	public final static List<String> failedNames = Collections.synchronizedList(new ArrayList<String>());

	private static BufferedImage resizeImage(BufferedImage bi) {
		// Images that are exactly 64x32 or pass isAlex are kept as they are. Any other image keeps
		// only its top-left 64x32 block, so a 64x64 wide-arm skin loses its bottom half, and a
		// smaller image throws and is recorded as failed.
		if (bi.getWidth() == 64 && bi.getHeight() == 32 || isAlex(bi))
			return bi;
		BufferedImage img = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 64; x++)
			for (int y = 0; y < 32; y++)
				img.setRGB(x, y, bi.getRGB(x, y));
		return img;
	}

	@Override
	public void run() {
		try {
			skinMap.put(name, resizeImage(getSkin(name)));
		} catch (Exception e) {
			failedNames.add(name);
		}
	}
}
