/*
 * Checks that equal seeds give equal sequences within 0 to 1 and that nextIntInRange includes both
 * ends of its range.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SeededRandomTest {

	@Test
	public void sameSeedGivesSameSequence() {
		SeededRandom a = new SeededRandom();
		SeededRandom b = new SeededRandom();
		a.seed(12, 345, 6789, 1011);
		b.seed(12, 345, 6789, 1011);
		for (int i = 0; i < 100; i++) {
			double d = a.nextDouble();
			assertEquals(d, b.nextDouble(), 0);
			assertTrue(d >= 0 && d < 1);
		}
	}

	@Test
	public void rangeCoversBothEnds() {
		SeededRandom r = new SeededRandom();
		r.seed(1, 2, 3, 4);
		boolean low = false, high = false;
		// With 1000 draws from three values, missing either end is practically impossible; a range
		// of 6 to 6 must return 6.
		for (int i = 0; i < 1000; i++) {
			int n = r.nextIntInRange(1, 3);
			assertTrue(n >= 1 && n <= 3);
			low |= n == 1;
			high |= n == 3;
		}
		assertTrue(low && high);
		assertEquals(6, r.nextIntInRange(6, 6));
	}
}
