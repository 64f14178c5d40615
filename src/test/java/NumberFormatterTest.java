/*
 * Pins down NumberFormatter's rounding, padding and scientific notation, and its string edits on
 * digit groups, zeros and spaces.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberFormatterTest {

	@Test
	public void formatsToDecimalPlaces() {
		assertEquals("3.14", NumberFormatter.formatDecimal(3.14159, 2));
	}

	@Test
	public void roundsPadsAndUsesScientificNotation() {
		// 12.5 rounds up to 13; very large and very small values switch to E notation, and 99999.9
		// rounds over into 1.0E5.
		assertEquals("13", NumberFormatter.formatDecimal(12.5, 0));
		assertEquals("7.00", NumberFormatter.formatDecimal(7.0, 2));
		assertEquals("1.23E5", NumberFormatter.formatDecimal(123456.0, 2));
		assertEquals("1.5E-7", NumberFormatter.formatDecimal(1.5E-7, 2));
		assertEquals("1.0E5", NumberFormatter.formatDecimal(99999.9, 2));
	}

	@Test
	public void roundsToMinimalDigits() {
		// 0.1 + 0.2 is 0.30000000000000004 in double arithmetic; rounding to the fewest digits
		// must give exactly 0.3.
		assertEquals(0.3, NumberFormatter.roundToMinimalDigits(0.1 + 0.2), 0);
		assertEquals(2.125, NumberFormatter.roundToMinimalDigits(2.125), 0);
	}

	@Test
	public void editsDigitStrings() {
		assertEquals("1,234,567", NumberFormatter.splitDigitGroups(1234567));
		assertEquals("-1,234,567", NumberFormatter.splitDigitGroups(-1234567));
		assertEquals("42", NumberFormatter.splitDigitGroups(42));
		assertEquals("7.5", NumberFormatter.trimZeros("007.500"));
		// Trailing zeros and a bare decimal point are removed, but a number in E form is left as
		// it is.
		assertEquals("5", NumberFormatter.trimZeros("5.000"));
		assertEquals("1.50E3", NumberFormatter.trimZeros("1.50E3"));
		assertEquals("1234.5", NumberFormatter.removeSpaces(" 1 234.5 "));
	}
}
