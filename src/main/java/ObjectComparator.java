/**
 * compares two objects for sorting.
 */

public interface ObjectComparator
{
	/** compares a and b, returning a negative number for a before b, 0 for a equal to b and a positive number for a after b.
	 * @param a the first element
	 * @param b the second element
	 * @return the comparison result
	 */
	int compare(Object a, Object b);

}
