/*
 * Turns a player skin into a zombie version. zombilize copies the image, greys each pixel, tints
 * it toward green, draws the bundled blood overlay over it, then makes pure opaque white pixels
 * transparent. Results are cached by input image identity, so each image object is processed once.
 * The overlay is read when the class loads, and a failure there becomes a RuntimeException that
 * stops the class from loading.
 */
package org.LanmeVan.util;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.WritableRaster;
import java.util.HashMap;

import javax.imageio.ImageIO;

public class ZombilizeUtil {
	private static final BufferedImage blood;
	private static final HashMap<BufferedImage, BufferedImage> imgs = new HashMap<BufferedImage, BufferedImage>();
	static {
		try {
			blood = ImageIO.read(ZombilizeUtil.class.getResourceAsStream("/org/LanmeVan/texture/bloodyhell.png"));
		}catch(Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public static BufferedImage zombilize(BufferedImage img) {
		if (imgs.containsKey(img))
			return imgs.get(img);
		// Later steps change pixels in place, so working on a copy keeps the input, which callers
		// also use as a cache key, unchanged.
		BufferedImage bi = deepCopy(img);
		bi = decolorize(bi);
		bi = colorize(bi);
		bi = addBlood(bi);
		bi = removeTrash(bi);
		imgs.put(img, bi);
		return bi;
	}

	private static BufferedImage deepCopy(BufferedImage bi) {
		ColorModel cm = bi.getColorModel();
		boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
		WritableRaster raster = bi.copyData(null);
		return new BufferedImage(cm, raster, isAlphaPremultiplied, null);
	}

	private static BufferedImage addBlood(BufferedImage img) {
		// The overlay is drawn at the origin over the tinted pixels, so its opaque parts replace
		// them.
		img.getGraphics().drawImage(blood, 0, 0, null);
		return img;
	}

	private static BufferedImage decolorize(BufferedImage img) {
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				img.setRGB(x, y, averageColor(img.getRGB(x, y)));
			}
		}
		return img;
	}

	private static BufferedImage colorize(BufferedImage img) {
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				img.setRGB(x, y, colorizeFunc(img.getRGB(x, y)));
			}
		}
		return img;
	}

	private static int colorizeFunc(int color) {
		int red = getColor(color, 'r');
		int green = getColor(color, 'g');
		int blue = getColor(color, 'b');
		final int tRed = 0;
		final int tGreen = 127;
		final int tBlue = 14;
		// Grey 100 gives round(100·0.48)=48, round(227·0.48)=109 and round(114·0.48)=55. The
		// maximum grey of 255 gives 122, 183 and 129, which all fit in a byte.
		red = Math.round((red + tRed) * 0.48f);
		green = Math.round((green + tGreen) * 0.48f);
		blue = Math.round((blue + tBlue) * 0.48f);
		return (getColor(color, 'a') & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | (blue & 0xFF) << 0;
	}

	private static BufferedImage removeTrash(BufferedImage img) {
		for (int x = 0; x < img.getWidth(); x++) {
			for (int y = 0; y < img.getHeight(); y++) {
				// The tint can never produce white, since its red channel tops out at 122. So the
				// only pixels this can match are white ones drawn by the blood overlay.
				if (img.getRGB(x, y) == Color.white.getRGB()) {
					img.setRGB(x, y, 0);
				}
			}
		}
		return img;
	}

	private static int getColor(int color, char arg) {
		int pos = 0;
		switch (arg) {
		case 'a':
			pos = 24;
			break;
		case 'r':
			pos = 16;
			break;
		case 'g':
			pos = 8;
			break;
		case 'b':
			pos = 0;
			break;
		default:
			// Any character other than a, r, g or b throws, so callers must pass one of these
			// four.
			throw new IllegalArgumentException("Invaild argument: " + arg);
		}
		return (color >> pos & 0xFF);
	}

	private static int averageColor(int color) {
		int alpha = color >> 24 & 0xFF;
		int red = color >> 16 & 0xFF;
		int green = color >> 8 & 0xFF;
		int blue = color >> 0 & 0xFF;
		// Division truncates: (10, 11, 11) gives 10.
		final int avgColor = (red + green + blue) / 3;
		// Alpha passes through unchanged, so transparent pixels stay transparent after greying.
		return (alpha & 0xFF) << 24 | (avgColor & 0xFF) << 16 | (avgColor & 0xFF) << 8 | (avgColor & 0xFF) << 0;
	}
}
