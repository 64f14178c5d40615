/** Denotes a version given as a string of the form digit.number[.number...]
 * 
 *
 */
public class Version extends VersionBase {

	/**
	 * the version string in use 
	 */
	String version;

	private static final String[] messages;

	static {
		messages = new String[] {decode(""), decode("")};
	}

	/** removes the XOR mask (five-value key) from a stored string
	 */
	private static String decode(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
				case 0: key = 73; break;
				case 1: key = 119; break;
				case 2: key = 105; break;
				case 3: key = 121; break;
				default: key = 99; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/** 
	 * creates a new Version, the constructor checks whether the given version string is well formed 
	 * @param version the version string
	 */
	public Version(String version) {
		if (!isValidVersion(version)) throw new IllegalArgumentException(messages[1] + version + messages[0]);
		this.version = version;
	}

	/**
	 *  retrieves the version assigned to this Version
	 * @return the version assigned to this Version
	 */
	public String getVersion() {
		return version;
	}

	@Override
	public int hashCode() {
		return version.hashCode();
	}

	@Override
	boolean matches(Versionable v2) { 
		if (v2 instanceof Version == false) return false;
		Version v = (Version) v2;
		return version.equals(v.version);
	}

	@Override
	public String toString() {
		return getVersion();
	}

	/*
	 * checks whether the given version string is valid
	 */
	private static boolean isValidVersion(String s) {
		// we wish to validate the string version by poorly mimicking a regular
		// expression to check for the pattern number . number .. each segment of
		// the pattern currently contains only numerical characters; extra characters
		// are not acceptable, and will lead to a fail of the check
		if (s.length() < 3) return false;
		if (s.charAt(1) != '.') return false;
		char first = s.charAt(0);
		if (first < '0' || first > '9') return false;
		boolean found = false;
		for (int i = s.length() - 1; i >= 2; i--) {
			char c = s.charAt(i);
			if ('0' <= c && c <= '9') 
				found = true;
			else 
				if (c == '.') {
					if (!found) return false;
					found = false;
				} else
					return false;
		}
		return found;
	}

}
