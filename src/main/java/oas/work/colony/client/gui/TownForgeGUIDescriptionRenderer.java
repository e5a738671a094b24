/*
 * Reads the current folder's desc.txt and draws its text in white inside a translucent box centred
 * across the screen. loadDescription sets both the text and the box geometry from the screen
 * width, so it has to run before renderDescription has anything sized to draw. clearDescription
 * empties the text but keeps the geometry. Output is capped at three wrapped lines.
 */
package oas.work.colony.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import oas.work.colony.utils.FolderNavigator;

public class TownForgeGUIDescriptionRenderer {
    private String descriptionText = "";
    private int boxWidth;
    private static final int BOX_HEIGHT = 40; // 固定高度
    private int boxX;
    /**
     * Static, so shared by every instance; loadDescription resets it to 100 each time.
     */
    private static int boxY = 100; // 矩形框的 Y 坐标
    private static final int MAX_LINES = 3; // 最大行数

    public void loadDescription(int screenWidth) {
        // 获取当前文件夹名称
        String currentFolderName = FolderNavigator.getCurrentFolderName();
        // The folder name is appended directly to BASE_PATH, followed by "/desc.txt".
        String descriptionPath = FolderNavigator.BASE_PATH + currentFolderName + "/desc.txt";

        try {
            // 读取文本文件的内容
            Path path = Paths.get(descriptionPath);
            List<String> lines = Files.readAllLines(path);
            descriptionText = String.join("\n", lines); // 将所有行合并为一个字符串
        } catch (IOException e) {
            // Any read failure, including a missing file, shows this fallback text instead of
            // throwing.
            descriptionText = "Description not found."; // 错误处理
        }

        // 根据屏幕宽度调整信息矩形框的宽度（例如，设置为屏幕宽度的80%），并居中
        boxWidth = (int)(screenWidth * 0.8);
        // Example: a screen width of 400 gives boxWidth 320 and boxX (400 - 320) / 2 = 40.
        boxX = (screenWidth - boxWidth) / 2; // 居中
        boxY = 100; // 设置矩形框的 Y 坐标
    }

    public void renderDescription(GuiGraphics guiGraphics) {
        RenderSystem.enableBlend();

        // 绘制半透明矩形框
        guiGraphics.fill(boxX, boxY, boxX + boxWidth, boxY + BOX_HEIGHT, 0x90000000);

        RenderSystem.disableBlend();

        Font font = Minecraft.getInstance().font;
        // Wraps to boxWidth - 4 so the text keeps 2 px on each side; for a 320 px box that is 316
        // px.
        List<FormattedCharSequence> wrappedText = font.split(Component.literal(descriptionText), boxWidth - 4); // 添加 2 像素的间距

        // 在矩形框的顶部显示目前文件夹的所包含的desc.txt的内容并且自动换行
        int yOffset = boxY + 2; // 添加 2 像素的上边距
        int lineCount = 0; // 记录显示的行数
        for (FormattedCharSequence line : wrappedText) {
            guiGraphics.drawString(font, line, boxX + 2, yOffset, 0xFFFFFFFF, false); // 添加 2 像素的左边距
            yOffset += font.lineHeight; // 增加行间距
            // The pre-increment stops the loop right after the third line is drawn, so wrapped
            // lines beyond that are never shown.
            if (++lineCount >= MAX_LINES) { // 增加计数并检查是否达到最大行数
                break; // 停止显示更多行
            }
        }
    }

    public void clearDescription() {
        descriptionText = ""; // 清空描述文本
    }
}
