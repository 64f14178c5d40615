/**
 * compares two double values according to their numeric order.
 */

class DoubleComparator implements ObjectComparator
{
	/** compares a and b according to their numeric order, returning -1 for a less than b, 0 for a equal to b and 1 for a greater than b.
	 * @param a the first element
	 * @param b the second element
	 * @return the comparison result
	 */
	public int compare(Object a, Object b)
	{
		double da = ((Double) a).doubleValue();
		double db = ((Double) b).doubleValue();
		if (da < db) return -1;
		if (da > db) return 1;
		return 0;
	}

}
