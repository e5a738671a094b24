// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;

public class GuiGraphics {
	private final Graphics2D graphics;

	public GuiGraphics(BufferedImage target) {
		graphics = target.createGraphics();
	}

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(minX, minY, maxX - minX, maxY - minY);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		// The dropShadow flag is ignored here, where the game draws a darker copy offset by one
		// pixel.
		return drawString(font, text.getString(), x, y, color);
	}

	public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.text(), x, y, color);
	}

	protected int drawString(Font font, String text, int x, int y, int color) {
		graphics.setFont(font.awtFont);
		graphics.setColor(new Color(color, true));
		graphics.drawString(text, x, y + font.lineHeight - 2);
		return x + font.width(text);
	}

	public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
		BufferedImage image = Minecraft.getInstance().getTextureManager().getTexture(texture).pixels;
		graphics.drawImage(image, x, y, x + width, y + height, (int) u, (int) v, (int) u + uWidth, (int) v + vHeight, null);
	}

	/** Moves what is drawn next, as the pose stack's translation does. */
	public void translate(int x, int y) {
		graphics.translate(x, y);
	}
}
