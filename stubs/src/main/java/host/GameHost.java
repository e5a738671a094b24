// Stand-in for the game and its loader: loads the mod, posts the loading events in the game's order, gives a server
// player and its client player a Town Forge Stick, then plays commands: use, click LABEL, key CODE, frame FILE.png, quit.
package host;

import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.core.config.Configurator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import oas.work.colony.init.ColonyModItems;

public class GameHost {
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Minecraft minecraft = new Minecraft();
	public final Player clientPlayer = new Player(new Level(true));
	public final ServerPlayer serverPlayer = new ServerPlayer(new Level(false));

	public GameHost() throws Exception {
		Configurator.setRootLevel(org.apache.logging.log4j.Level.INFO);
		Path classes = Path.of(GameHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, GameHost.class.getClassLoader());
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				// Only mod-bus subscribers are registered, and their Dist is not checked. The
				// game's loader also registers game-bus subscribers and skips those meant for the
				// other side.
				if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD)
					modBus.register(type);
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null) {
					loadLanguage(mod.value());
					type.getConstructor(IEventBus.class).newInstance(modBus);
					System.out.println("Loaded mod " + mod.value());
				}
			}
		}
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new RegisterMenuScreensEvent());
		minecraft.player = clientPlayer;
		clientPlayer.connection = serverPlayer;
		serverPlayer.connection = clientPlayer;
		for (Player player : List.of(clientPlayer, serverPlayer)) {
			player.setPos(8, 64, -3);
			player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ColonyModItems.TOWN_FORGE_STICK.get()));
		}
	}

	private static void loadLanguage(String modId) throws IOException {
		// A missing language file makes this throw, where the game would still load the mod.
		try (Reader reader = new InputStreamReader(GameHost.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		}
	}

	public String run(String command) throws IOException {
		String[] words = command.split(" ", 2);
		switch (words[0]) {
			case "use" -> {
				// Here both sides call the item's use directly, client first. In the game, the
				// server's use follows a packet from the client.
				for (Player player : List.of(clientPlayer, serverPlayer))
					player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
			}
			case "click" -> minecraft.screen.children().stream().filter(button -> button.getMessage().getString().equals(words[1])).findFirst().orElseThrow().onPress();
			case "key" -> minecraft.screen.keyPressed(Integer.parseInt(words[1]), 0, 0);
			case "frame" -> ImageIO.write(frame(), "png", new File(words[1]));
			default -> {
				return "unknown command";
			}
		}
		return "screen open: " + (minecraft.screen != null) + ", server menu open: " + (serverPlayer.containerMenu != null);
	}

	public BufferedImage frame() {
		BufferedImage image = new BufferedImage(minecraft.screen.width, minecraft.screen.height, BufferedImage.TYPE_INT_ARGB);
		minecraft.screen.render(new GuiGraphics(image), 0, 0, 0);
		return image;
	}

	public static void main(String[] args) throws Exception {
		GameHost host = new GameHost();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.equals("quit");) {
			try {
				System.out.println(line + " -> " + host.run(line));
			} catch (RuntimeException e) {
				System.out.println(line + " -> failed: " + e);
			}
		}
	}
}
