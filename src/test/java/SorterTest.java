/*
 * Sorts Object arrays with IntegerComparator and DoubleComparator, and int and double arrays
 * directly, expecting ascending order in place.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SorterTest {

	@Test
	public void sortsObjectsWithEachComparator() {
		// The repeated 5 checks that duplicates survive the sort.
		Object[] ints = {5, -2, 9, 0, 5};
		Sorter.sort(ints, new IntegerComparator());
		assertArrayEquals(new Object[] {-2, 0, 5, 5, 9}, ints);
		Object[] doubles = {2.5, -1.0, 0.5};
		Sorter.sort(doubles, new DoubleComparator());
		assertArrayEquals(new Object[] {-1.0, 0.5, 2.5}, doubles);
	}

	@Test
	public void sortsPrimitiveArraysOfAnySize() {
		int[] ints = {42, 7, 19, 7, 3, 100, 1};
		Sorter.sort(ints);
		assertArrayEquals(new int[] {1, 3, 7, 7, 19, 42, 100}, ints);
		double[] doubles = {0.3, -4.0, 2.0};
		Sorter.sort(doubles);
		assertArrayEquals(new double[] {-4.0, 0.3, 2.0}, doubles, 0);
		// Empty and one-element arrays must come back unchanged and without error.
		int[] empty = {};
		Sorter.sort(empty);
		assertArrayEquals(new int[0], empty);
		double[] one = {8.0};
		Sorter.sort(one);
		assertArrayEquals(new double[] {8.0}, one, 0);
	}
}
