// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public final int lineHeight = 9;
	final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 9);
	private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);

	public int width(String text) {
		// Widths come from an AWT Dialog font at size 9, not the game's glyph widths, so wrap
		// points can differ from the game's.
		return metrics.stringWidth(text);
	}

	/** Breaks the text at its line breaks, and between words where a line would be wider than maxWidth. */
	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String paragraph : text.getString().split("\n", -1)) {
			String line = "";
			for (String word : paragraph.split(" ")) {
				if (!line.isEmpty() && width(line + " " + word) > maxWidth) {
					lines.add(new FormattedCharSequence(line));
					line = word;
				} else {
					line = line.isEmpty() ? word : line + " " + word;
				}
			}
			lines.add(new FormattedCharSequence(line));
		}
		return lines;
	}
}
