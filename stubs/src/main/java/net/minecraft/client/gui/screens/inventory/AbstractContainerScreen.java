// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected final T menu;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
	private final List<Button> renderables = new ArrayList<>();

	protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		this.menu = menu;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	protected <W extends Button> W addRenderableWidget(W widget) {
		renderables.add(widget);
		return widget;
	}

	public List<Button> children() {
		return renderables;
	}

	public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		graphics.fill(0, 0, width, height, 0xC0101010);
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		renderBg(graphics, partialTick, mouseX, mouseY);
		for (Button button : renderables)
			button.render(graphics, mouseX, mouseY, partialTick);
		graphics.translate(leftPos, topPos);
		renderLabels(graphics, mouseX, mouseY);
		graphics.translate(-leftPos, -topPos);
	}

	protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

	protected abstract void renderLabels(GuiGraphics graphics, int mouseX, int mouseY);

	/**
	 * Draws nothing; the real method shows the hovered slot's tooltip.
	 */
	protected void renderTooltip(GuiGraphics graphics, int x, int y) {}

	/**
	 * Every key but E returns false here, Escape included; the real screen also closes on Escape
	 * and handles hotbar and drop keys.
	 */
	public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
		// The inventory key E closes the screen.
		if (keyCode == GLFW.GLFW_KEY_E) {
			onClose();
			return true;
		}
		return false;
	}

	public void containerTick() {}

	public void onClose() {
		minecraft.player.closeContainer();
	}
}
