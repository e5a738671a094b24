/*
 * Loads the current folder's logo.png and scales it to a sixth of the screen width, keeping its
 * aspect ratio. It then copies the pixels into a NativeImage and registers them as a dynamic
 * texture that renderLogo draws centred near the top of the screen. loadLogo reloads only when the
 * computed path differs from the last one, so calling it every frame costs little. A missing or
 * unreadable file leaves logoTexture null, and renderLogo then draws nothing. releaseLogoTexture
 * frees the texture when the screen is done with it.
 */
package oas.work.colony.client.gui;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.systems.RenderSystem;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

import oas.work.colony.utils.FolderNavigator;

public class TownForgeGUILogoRenderer {
    private ResourceLocation logoTexture;
    private int logoX, logoY, logoWidth, logoHeight;
    private String currentLogoPath;

    public void loadLogo(int screenWidth) {
        // 获取当前文件夹名称
        String currentFolderName = FolderNavigator.getCurrentFolderName();
        String logoPath = FolderNavigator.BASE_PATH + currentFolderName + "/logo.png"; // 动态生成的路径

        // 检查当前 logoPath 是否与之前的路径相同
        if (currentLogoPath == null || !currentLogoPath.equals(logoPath)) {
            currentLogoPath = logoPath; // 更新当前路径

            File logoFile = new File(logoPath);
            if (logoFile.exists()) {
                try {
                    // 读取图像
                    BufferedImage bufferedImage = ImageIO.read(logoFile);
                    // ImageIO.read returns null for a format it cannot decode.
                    if (bufferedImage == null) {
                        // Throwing here sends control to the catch below, which clears
                        // logoTexture.
                        throw new IOException("Unsupported image format: " + logoPath);
                    }

                    // 根据屏幕的宽度调整 logo 大小
                    logoWidth = screenWidth / 6; // logo 宽度占屏幕宽度的 1/6
                    // Example: a screen width of 480 gives logoWidth 80, and a 200x100 image then
                    // gets logoHeight 100 / 200 * 80 = 40.
                    logoHeight = (int)((double) bufferedImage.getHeight() / bufferedImage.getWidth() * logoWidth);

                    // 创建新的图像以调整大小
                    BufferedImage resizedImage = new BufferedImage(logoWidth, logoHeight, BufferedImage.TYPE_INT_ARGB);
                    Graphics2D g2d = resizedImage.createGraphics();
                    g2d.drawImage(bufferedImage, 0, 0, logoWidth, logoHeight, null);
                    g2d.dispose();

                    // 将图像转换为 NativeImage
                    NativeImage nativeImage = new NativeImage(resizedImage.getWidth(), resizedImage.getHeight(), true);
                    for (int x = 0; x < resizedImage.getWidth(); x++) {
                        for (int y = 0; y < resizedImage.getHeight(); y++) {
                            // NativeImage takes pixels in ABGR order, so each ARGB value from
                            // getRGB is reordered pixel by pixel.
                            nativeImage.setPixelRGBA(x, y, FastColor.ABGR32.fromArgb32(resizedImage.getRGB(x, y)));
                        }
                    }

                    // 设置 logo 的位置
                    logoX = (screenWidth - logoWidth) / 2; // 居中
                    logoY = 10; // 在界面顶部下方

                    // 注册新的纹理
                    if (logoTexture != null) {
                        // register creates a fresh dynamic location on every call, so the previous
                        // texture is released first rather than being left behind.
                        Minecraft.getInstance().getTextureManager().release(logoTexture); // 释放旧的纹理
                    }
                    DynamicTexture dynamicTexture = new DynamicTexture(nativeImage);
                    logoTexture = Minecraft.getInstance().getTextureManager().register("colony_logo", dynamicTexture);
                    nativeImage.close(); // 关闭 NativeImage
                } catch (IOException e) {
                    // 处理异常
                    System.err.println("Error loading image: " + e.getMessage());
                    logoTexture = null; // 设置为 null，避免后续使用无效纹理
                }
            } else {
                logoTexture = null; // 文件不存在时设置为 null
            }
        }
    }

    public void renderLogo(GuiGraphics guiGraphics) {
        if (logoTexture != null) {
            RenderSystem.enableBlend();
            // The UV origin is 0,0 and the texture size equals the drawn size, so the whole
            // texture is drawn at 1:1.
            guiGraphics.blit(logoTexture, logoX, logoY, logoWidth, logoHeight, 0, 0, logoWidth, logoHeight, logoWidth, logoHeight);
            RenderSystem.disableBlend();
        }
    }

    // 清理资源
    public void releaseLogoTexture() {
        if (logoTexture != null) {
            Minecraft.getInstance().getTextureManager().release(logoTexture);
            // Nulling it stops renderLogo from drawing, and makes a repeated release call do
            // nothing.
            logoTexture = null;
        }
    }
}
