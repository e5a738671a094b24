/*
 * Scans each subfolder of a given folder for a logo.jpg and builds parallel lists for each
 * subfolder it can load: an 80x80 logo, the subfolder name, the trimmed text of desc.txt, and
 * 80x80 copies of the .jpg files in its pres folder. loadImagesFromFolder drives the scan, calls
 * resizeImage for every image it keeps, and packs the four lists into an ImageLoadResult. A
 * subfolder is included only when its logo decodes, and then one entry goes into each list, so
 * index i refers to the same subfolder in all four lists.
 */
package oas.work.colony.client.gui;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import javax.imageio.ImageIO;

public class ImageUtils {

    // 图像加载结果类
    public static class ImageLoadResult {
        public final List<BufferedImage> images;
        public final List<String> folderNames;
        public final List<String> descriptions;
        public final List<List<BufferedImage>> presImagesList; // 存放每个展示项的pres图片

        public ImageLoadResult(List<BufferedImage> images, List<String> folderNames, List<String> descriptions, List<List<BufferedImage>> presImagesList) {
            this.images = images;
            this.folderNames = folderNames;
            this.descriptions = descriptions;
            this.presImagesList = presImagesList;
        }
    }

    /**
     * Never returns null: a missing path, a plain file or a directory that cannot be listed gives
     * four empty lists. Subfolders appear in whatever order File.listFiles returns, which is not
     * guaranteed to be sorted.
     */
    public static ImageLoadResult loadImagesFromFolder(String folderPath) {
        List<BufferedImage> images = new ArrayList<>();
        List<String> folderNames = new ArrayList<>();
        List<String> descriptions = new ArrayList<>();
        List<List<BufferedImage>> presImagesList = new ArrayList<>();  // 存放每个展示项的pres图片

        // 获取主文件夹对象
        File folder = new File(folderPath);
        // 检查主文件夹是否存在且是一个文件夹
        if (folder.exists() && folder.isDirectory()) {
            // 获取文件夹下的所有文件和文件夹
            File[] subFiles = folder.listFiles();
            if (subFiles != null) {
                for (File subFile : subFiles) {
                    // 检查是否为文件夹
                    if (subFile.isDirectory()) {
                        // 查找文件夹下的 logo.jpg 文件
                        File logoFile = new File(subFile, "logo.jpg");
                        // 检查 logo.jpg 文件是否存在且是一个文件
                        if (logoFile.exists() && logoFile.isFile()) {
                            try {
                                // 读取图片文件
                                BufferedImage image = ImageIO.read(logoFile);
                                // ImageIO.read returns null when no reader handles the format;
                                // such a folder is skipped with nothing added to any list, which
                                // keeps the lists aligned.
                                if (image != null) {
                                    // 调整图像大小
                                    images.add(resizeImage(image, 80, 80));
                                    folderNames.add(subFile.getName());

                                    // 读取 desc.txt 文件
                                    File descFile = new File(subFile, "desc.txt");
                                    // A missing desc.txt, or one that cannot be opened, still adds
                                    // an empty string, so descriptions grows in step with images.
                                    if (descFile.exists() && descFile.isFile()) {
                                        try (Scanner scanner = new Scanner(descFile)) {
                                            StringBuilder description = new StringBuilder();
                                            while (scanner.hasNextLine()) {
                                                description.append(scanner.nextLine()).append("\n");
                                            }
                                            // Lines are rejoined with newlines and the ends
                                            // trimmed: lines "  Hello", "world", "" become "
                                            // Hello\nworld\n\n" and then "Hello\nworld".
                                            descriptions.add(description.toString().trim());
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            descriptions.add("");
                                        }
                                    } else {
                                        descriptions.add("");
                                    }

                                    // 读取 pres 文件夹下的图片
                                    List<BufferedImage> presImages = new ArrayList<>();
                                    File presFolder = new File(subFile, "pres");
                                    if (presFolder.exists() && presFolder.isDirectory()) {
                                        File[] presFiles = presFolder.listFiles();
                                        if (presFiles != null) {
                                            for (File presFile : presFiles) {
                                                // The suffix check is case-sensitive, so a file
                                                // named SHOT.JPG is not read.
                                                if (presFile.isFile() && presFile.getName().endsWith(".jpg")) {
                                                    try {
                                                        BufferedImage presImage = ImageIO.read(presFile);
                                                        if (presImage != null) {
                                                            presImages.add(resizeImage(presImage, 80, 80));
                                                        }
                                                    } catch (IOException e) {
                                                        // Only this pres image is skipped, so the folder keeps its entry.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Added even when pres is absent or holds no readable images,
                                    // so that folder gets an empty list rather than no entry.
                                    presImagesList.add(presImages);
                                }
                            } catch (IOException e) {
                                // An IOException from the logo skips that folder.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return new ImageLoadResult(images, folderNames, descriptions, presImagesList);
    }

    /**
     * Stretches the whole source onto the target size without keeping its aspect ratio: a 160x80
     * logo becomes 80x80 with its width halved. The ARGB buffer keeps any transparency from the
     * source.
     */
    private static BufferedImage resizeImage(BufferedImage originalImage, int targetWidth, int targetHeight) {
        BufferedImage resizedImage = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2d = resizedImage.createGraphics();
        g2d.drawImage(originalImage, 0, 0, targetWidth, targetHeight, null);
        g2d.dispose();
        return resizedImage;
    }
}
