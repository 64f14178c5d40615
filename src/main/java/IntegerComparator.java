/**
 * compares two integer values according to their numeric order.
 */

class IntegerComparator implements ObjectComparator
{
	/** compares a and b according to their numeric order, returning -1 for a less than b, 0 for a equal to b and 1 for a greater than b.
	 * @param a the first element
	 * @param b the second element
	 * @return the comparison result
	 */
	public int compare(Object a, Object b)
	{
		int ia = ((Integer) a).intValue();
		int ib = ((Integer) b).intValue();
		if (ia < ib) return -1;
		if (ia > ib) return 1;
		return 0;
	}

}
