/*
 * Creates the base folder at FolderNavigator.BASE_PATH during mod common setup, so code that later
 * reads logos and descriptions from it finds the folder present.
 */
package oas.work.colony;

import java.io.File;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import oas.work.colony.utils.FolderNavigator;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreateFolder {

    /**
     * Runs once when common setup fires on the mod event bus.
     */
    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // 在初始化方法中调用创建文件夹的方法
        createDirectory();
    }

    public static void createDirectory() {
        // 定义文件夹路径
        File directory = new File(FolderNavigator.BASE_PATH);

        // 检查文件夹是否存在，如果不存在则创建
        if (!directory.exists()) {
            // mkdirs also creates any missing parent folders.
            directory.mkdirs();
        }
    }
}
