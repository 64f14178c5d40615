/**
 * shared counters that the other classes read and bump; they start at 0.
 */

public class Counter
{
	/**
	 * Static, so each field holds one value shared by every caller.
	 */
	public static int count;
	public static int value;
	public static int counter;
}
