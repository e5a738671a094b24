// Stand-in for Minecraft 1.21.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static Minecraft instance;
	public Player player;
	public final Font font = new Font();
	public AbstractContainerScreen<?> screen;
	private final TextureManager textureManager = new TextureManager();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public void setScreen(AbstractContainerScreen<?> screen) {
		// Unlike the game, this never calls removed() on the screen being replaced.
		this.screen = screen;
		if (screen != null)
			screen.init(this, 480, 270);
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}
}
