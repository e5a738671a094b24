package oas.work.colony.client.gui;

import net.minecraft.client.gui.GuiGraphics;

public class CircleButton {
    /**
     * Draws a 12x12 square whose top-left corner is (x, y).
     */
    public static void draw(GuiGraphics guiGraphics, int x, int y, boolean filled) {
        int radius = 6;
        int circleColor = 0xFFFFFFFF;  // 统一颜色

        // 使用 guiGraphics 填充矩形绘制圆形按钮
        guiGraphics.fill(x, y, x + radius * 2, y + radius * 2, circleColor);

        if (filled) {
            // 绘制内圆（填充内部黑色区域）
            int innerRadius = radius - 3;
            // Covers pixels 3 to 9 on each axis, a 6x6 black square inside a 3-pixel white border.
            guiGraphics.fill(x + 3, y + 3, x + radius + innerRadius, y + radius + innerRadius, 0xFF000000);
        }
    }
}
