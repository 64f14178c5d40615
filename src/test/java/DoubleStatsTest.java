/*
 * Builds DoubleStats by inserting values one at a time and checks its ordering, counting, sum,
 * mean, median and modes.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DoubleStatsTest {

	private static DoubleStats of(double... values) {
		DoubleStats stats = new DoubleStats();
		for (double v : values) stats.insertSorted(v);
		return stats;
	}

	@Test
	public void keepsGreatestFirstAndComputesStatistics() {
		// Values are stored greatest first; a sum of 27 over 5 values gives a mean of 5.4, and the
		// median is the middle 5. For 1, 3, 5, 7 the median averages the middle pair to 4.
		DoubleStats stats = of(3, 9, 1, 9, 5);
		assertEquals("[9.0, 9.0, 5.0, 3.0, 1.0]", stats.toString());
		assertEquals(2, stats.countOccurrences(9));
		assertEquals(0, stats.countOccurrences(4));
		assertEquals(27.0, stats.sum(), 0);
		assertEquals(5.4, stats.mean(), 1e-9);
		assertEquals(5.0, stats.median(), 0);
		assertEquals(4.0, of(1, 3, 5, 7).median(), 0);
	}

	@Test
	public void modes() {
		assertArrayEquals(new double[0], of().mode(), 0);
		// When no value repeats there is no mode, yet a single value counts as a mode, and tied
		// modes come back in ascending order.
		assertArrayEquals(new double[0], of(1, 2, 3).mode(), 0);
		assertArrayEquals(new double[] {3}, of(5, 3, 3).mode(), 0);
		assertArrayEquals(new double[] {1, 3}, of(3, 1, 2, 3, 1).mode(), 0);
		assertArrayEquals(new double[] {4}, of(4, 4, 4).mode(), 0);
		assertArrayEquals(new double[] {7}, of(7).mode(), 0);
	}
}
