// Stand-in.
package net.minecraft.client;

public class KeyMapping {
	public final int keyCode;
	private boolean down;
	private int clicks;

	/**
	 * Name and category are dropped; Minecraft's KeyMapping keeps them.
	 */
	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public void m_7249_(boolean down) {
		if (down && !this.down)
			clicks++;
		this.down = down;
	}

	public boolean m_90859_() {
		return clicks > 0 && clicks-- > 0;
	}
}
