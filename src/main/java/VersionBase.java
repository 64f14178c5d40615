/** Base of the versions: two are equal when they match.
 */
public abstract class VersionBase implements Versionable {

	/** checks whether the given version denotes the same version as this one
	 * @param v2 the version to compare with
	 * @return true if both denote the same version
	 */
	abstract boolean matches(Versionable v2);

	@Override
	public boolean equals(Object o) {
		// instanceof is false for null, so null and non-Versionable objects are never equal;
		// otherwise matches alone decides.
		if (o instanceof Versionable == false) return false;
		return matches((Versionable) o);
	}

}
