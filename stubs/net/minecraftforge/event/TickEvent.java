// Stand-in: the host posts each tick at its end.
package net.minecraftforge.event;

public class TickEvent {
	public final Phase phase = Phase.END;

	public enum Phase {
		START, END
	}

	public static class ServerTickEvent extends TickEvent {
	}

	public static class ClientTickEvent extends TickEvent {
	}
}
