/*
 * Runs the mod through PamHost.run and compares the lines that it records at server ticks 0, 25
 * and 50. Each line gives the points handed out, the tool damage left, the warning procedure's
 * answer and the text drawn.
 */
package net.mcreator.pam;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.PamHost;
import java.util.List;
import org.junit.jupiter.api.Test;

class PamModTest {
	private static final String WARNING = ", warning true, screen: Not enough experience to repair", NONE = ", warning false, screen: ";

	/**
	 * Expects the warning text exactly when no points are given, and checks only the tick 0 line.
	 */
	private static void assertPress(char key, int level, int damage, int pointsGiven, int damageLeft) {
		String shown = pointsGiven == 0 ? WARNING : NONE;
		assertEquals("points " + pointsGiven + ", damage " + damageLeft + shown, PamHost.run(key, level, damage, true).get(0));
	}

	@Test
	void mend85Takes50PointsFor100Damage() {
		assertPress('J', 10, 300, -50, 200);
	}

	@Test
	void belowLevel5TheWarningShowsFor50Ticks() {
		String warned = "points 0, damage 300" + WARNING;
		assertEquals(List.of(warned, warned, "points 0, damage 300" + NONE), PamHost.run('J', 4, 300, true));
	}

	@Test
	void fullRepairTakesHalfTheDamageWhenTheLevelsPointsAreMore() {
		assertPress('K', 10, 300, -150, 0);
		assertPress('K', 10, 320, 0, 320);
		// Half the damage must fall below a per-level limit: at level 20, 549 repairs and 550 does
		// not; at level 32, 1627 does and 1628 does not.
		assertPress('K', 20, 1098, -549, 0);
		assertPress('K', 20, 1100, 0, 1100);
		assertPress('K', 32, 3254, -1627, 0);
		assertPress('K', 32, 3256, 0, 3256);
	}

	@Test
	void toolWithoutMendingIsLeftAlone() {
		for (char key : new char[] {'J', 'K'})
			assertEquals("points 0, damage 300" + NONE, PamHost.run(key, 10, 300, false).get(0));
	}
}
