/*
 * Checks which version strings Version accepts, and that equal strings give equal versions with
 * equal hash codes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

public class VersionTest {

	@Test
	public void acceptsValidAndComparesByString() {
		assertEquals("2.10.3", new Version("2.10.3").getVersion());
		assertEquals("3.1", new Version("3.1").getVersion());
		assertEquals(new Version("1.0"), new Version("1.0"));
		assertEquals(new Version("1.0").hashCode(), new Version("1.0").hashCode());
		assertFalse(new Version("1.0").equals(new Version("1.01")));
	}

	@Test
	public void rejectsMalformed() {
		// 10.1 is rejected while 2.10.3 passes, so a two-digit first part fails where a two-digit
		// later part does not.
		for (String s : new String[] {"1.", "10.1", "a.1", "1..2", "1.2.", "1.a"}) {
			try {
				new Version(s);
				fail(s);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
