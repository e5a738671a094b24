package oas.work.colony.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

import oas.work.colony.network.TownForgeGUIButtonMessage;
import oas.work.colony.utils.FolderNavigator;
import oas.work.colony.world.inventory.TownForgeGUIMenu;

/**
 * Shows the current colony folder's name, position, logo and description. Its buttons send
 * numbered messages with the block position to the server.
 */
public class TownForgeGUIScreen extends AbstractContainerScreen<TownForgeGUIMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_choose;
	Button button_empty;
	Button button_empty1;

	// Instantiate TownForgeGUILogoRenderer and TownForgeGUIDescriptionRenderer
	private final TownForgeGUILogoRenderer logoRenderer = new TownForgeGUILogoRenderer();
	private final TownForgeGUIDescriptionRenderer descriptionRenderer = new TownForgeGUIDescriptionRenderer();

	// Position of the labels
	private int baseX;
	private int baseY;
	private int spacing = 10; // Distance between labels

	public TownForgeGUIScreen(TownForgeGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// super.init centres leftPos and topPos on these sizes, and the label and button positions
		// below depend on them.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.setShaderColor(1, 1, 1, 1);

		// Load the logo and description
		logoRenderer.loadLogo(this.width);
		// This runs every frame. The description file is read from disk again each time, while the
		// logo reloads only when the folder changes.
		descriptionRenderer.loadDescription(this.width);

		// Render the logo and description
		logoRenderer.renderLogo(guiGraphics);
		descriptionRenderer.renderDescription(guiGraphics);
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// Closing through the player ends the container menu instead of only hiding the screen.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		String currentFolderName = FolderNavigator.getCurrentFolderName();
		// renderLabels draws relative to leftPos and topPos, which is why init makes baseX and
		// baseY negative offsets.
		guiGraphics.drawString(this.font, Component.literal(currentFolderName), baseX, baseY, -1, false); // Current folder part

		String folderCount = FolderNavigator.getCurrentFolderIndex() + " / " + FolderNavigator.getTotalFolders(); // Folder count
		guiGraphics.drawString(this.font, Component.literal(folderCount), baseX, baseY + spacing, -1, false); // New line below the folder name
	}

	@Override
	public void init() {
		// Refresh before anything reads the folder name, index or total, so folders added on disk
		// show up when the screen is reopened.
		super.init();

		// 每次打开界面时刷新文件夹列表
		FolderNavigator.refreshFolders();

		// Initialize base coordinates for labels (top-left of the screen)
		baseX = -leftPos + 10;
		// Cancelling the container offset puts the labels 10 pixels from the screen's top-left
		// corner, not the panel's.
		baseY = -topPos + 10;

		// Set the button's position at the top right
		int buttonX = this.width - 66; // Adjust to ensure the button is entirely visible
		// 66 is the 56-pixel button width plus a 10-pixel right margin.
		int buttonY = 5; // 这是距离顶部的偏移量

		// Add "Choose" button
		button_choose = Button.builder(Component.translatable("gui.colony.town_forge_gui.button_choose"), e -> {
			String selectedFolderName = FolderNavigator.getCurrentFolderName(); // Get the currently selected folder
			// Id 0 carries the selected folder name; ids 1 and 2 send an empty name. The server
			// tells them apart by id.
			PacketDistributor.sendToServer(new TownForgeGUIButtonMessage(0, x, y, z, selectedFolderName));
		}).bounds(buttonX, buttonY, 56, 20).build();
		this.addRenderableWidget(button_choose);

		button_empty = Button.builder(Component.translatable("gui.colony.town_forge_gui.button_empty"), e -> {
			PacketDistributor.sendToServer(new TownForgeGUIButtonMessage(1, x, y, z, ""));
		}).bounds(this.leftPos + 42, this.topPos + 25, 18, 20).build();
		this.addRenderableWidget(button_empty);

		button_empty1 = Button.builder(Component.translatable("gui.colony.town_forge_gui.button_empty1"), e -> {
			PacketDistributor.sendToServer(new TownForgeGUIButtonMessage(2, x, y, z, ""));
		}).bounds(this.leftPos + 114, this.topPos + 25, 18, 20).build();
		this.addRenderableWidget(button_empty1);

		// Load the logo and description
		logoRenderer.loadLogo(this.width);
		descriptionRenderer.loadDescription(this.width);
	}

	@Override
	public void containerTick() {
		super.containerTick();
	}

	@Override
	public void onClose() {
		super.onClose();
		// Release the logo texture when the screen is closed
		logoRenderer.releaseLogoTexture();
		descriptionRenderer.clearDescription();
	}
}
