// Stand-in.
package net.minecraft.client.gui;

public class Font {
	/**
	 * Minecraft's Font keeps no record of the last text drawn.
	 */
	public String lastDrawn = "";

	public void m_92883_(Object poseStack, String text, float x, float y, int color) {
		lastDrawn = text;
	}
}
