// Stand-in.
package net.minecraftforge.client.event;

public class RenderGuiEvent {
	/**
	 * Always null here, unlike Forge.
	 */
	public Object getPoseStack() {
		return null;
	}

	public static class Pre extends RenderGuiEvent {
	}
}
