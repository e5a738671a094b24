// Stand-in for Minecraft 1.21.1.
package net.minecraft.util;

public class FastColor {
	public static class ABGR32 {
		/** Trades the red and blue bytes, so it also turns ABGR back into ARGB. */
		public static int fromArgb32(int color) {
			return color & 0xFF00FF00 | color >> 16 & 0xFF | (color & 0xFF) << 16;
		}
	}
}
