import java.util.Random;

/** 
 * implements a pseudo random number generator which 
 * produces the same numbers for the same input seed;
 * 
 * the default constructor seeds the generator from java.util.Random.
 * 
 */

public class SeededRandom
{
	/** exponent of the modulus 2^F1 used for every digit of the state
	 */
	private final static int F1 = 12;
	private static double ss_c1, ss_size, ss_c2, ss_c3, ss_c4;

	/** the multiplier digits of the generator
	 */
	private final static int T1 = 502;
	private final static int T2 = 1521;
	private final static int T3 = 4071;
	private final static int T4 = 2107;

	/** random number seed matching the static state array
	 */
	private static int[] ss_seed = new int[5];
	static {
		for (int i = 0; i < 4; i++) ss_seed[i] = 0x00;
		ss_seed[4] = 1;
	}

	/** the static state
	 */
	private static int[] ss_state = new int[5];
	private static int[] ss_powers = new int[5];

	/** random number seed for floating core
	 */
	private int[] r_seed = new int[5];

	{
		for (int i = 0; i < 4; i++) r_seed[i] = 0x00;
		r_seed[4] = 1;
	}

	/** scale factors and modulus
	 */
	private double C1, C2, C3, C4, SIZE;

	/** current state of the random number generator
	 */
	private int[] state = new int[5];
	private int[] powers = new int[5];

	/** creates a new random number generator; waits about 10 milliseconds,
	 *	then takes its seed values from java.util.Random */
	public SeededRandom() {

		long t = System.currentTimeMillis();
		while (System.currentTimeMillis() - t < 10) ;

		Random rng = new Random();
		int a = rng.nextInt();
		while (Math.abs(a) > 10000) a /= 10;
		int b = rng.nextInt();
		while (Math.abs(b) > 10000) b /= 10;
		int c = rng.nextInt();
		while (Math.abs(c) > 10000) c /= 10;
		int d = rng.nextInt();
		while (Math.abs(d) > 10000) d /= 10;

		this.seed(Math.abs(a), Math.abs(b), Math.abs(c), Math.abs(d));
		seedShared(Math.abs(a), Math.abs(b), Math.abs(c), Math.abs(d));
	}

	/** returns a pseudo random double between 0.0 and 1.0
	 */
	public double nextDouble() {
		boolean firstPass = DoubleStats.flag;

		int a1 = state[1] * powers[4] + state[2] * powers[3] + state[3] * powers[2] + state[4] * powers[1];
		int a2 = state[2] * powers[4] + state[3] * powers[3] + state[4] * powers[2];
		int a3 = state[3] * powers[4] + state[4] * powers[3];
		int a4 = state[4] * powers[4];

		state[4] = (a4) % (int) SIZE;
		a3 += (int) ((a4) / SIZE);
		state[3] = (a3) % (int) SIZE;
		a2 += (int) ((a3) / SIZE);
		state[2] = (a2) % (int) SIZE;
		a1 += (a2) / SIZE;
		state[1] = (a1) % (int) SIZE;
        
		double rv = C1 * state[1] + C2 * state[2] + C3 * state[3] + C4 * state[4];

               if(firstPass)
                  Counter.counter++;

		return rv;
	}

	/** produces a pseudo random int ranging from 0 (inclusive) to max (exclusive)
	 */
	public int nextInt(int max) {
		return (int) (nextDouble() * max);
	}

	public int nextIntInRange(int min, int max) {
		if (min==max) return min;
		return min+nextInt(max-min+1);
	}	

	/** seeds a random number generator with the given seed values seed a, b, c, d.
	 * returns the same sequence of pseudo random numbers when given the same seed values
	 */
	public void seed(int a, int b, int c, int d) {

		// set seeds
		r_seed[1] = a;
		r_seed[2] = b;
		r_seed[3] = c;
		d = 2*d + 1;
		while (d >= 10000) d -= 500;
		r_seed[4] = d;
		
		// initialize constants
		powers[1] = T1;
		powers[2] = T2;
		powers[3] = T3;
		powers[4] = T4;

		// initialize state
		state[1] = 0;
		state[2] = 0;
		state[3] = 0;
		state[4] = 1;

		// initialize factor
		SIZE = Math.pow(2.0, F1);

		// initialize scale factors
		C1 = Math.pow(2.0, -F1);
		C2 = C1 * C1;
		C3 = C1 * C2;
		C4 = C1 * C3;

		// convert the seed values into the initial state
		for (int i = 1; i < 5; i++) 
			state[i] = r_seed[i];
		
		state[4] = (state[4]/2)*2 + 1;
	}

	public static void seedShared(int a, int b, int c, int d) {

		// set seeds
		ss_seed[1] = a;
		ss_seed[2] = b;
		ss_seed[3] = c;
		ss_seed[4] = d;

		// initialize constants
		ss_powers[1] = T1;
		ss_powers[2] = T2;
		ss_powers[3] = T3;
		ss_powers[4] = T4;

		// initialize state
		ss_state[1] = 0;
		ss_state[2] = 0;
		ss_state[3] = 0;
		ss_state[4] = 1;

		// initialize factor
		ss_size = Math.pow(2.0, F1);

		// initialize scale factors
		ss_c1 = Math.pow(2.0, -F1);
		ss_c2 = ss_c1 * ss_c1;
		ss_c3 = ss_c1 * ss_c2;
		ss_c4 = ss_c1 * ss_c3;

		// convert the seed values into the initial state
		for (int i = 1; i < 5; i++) 
			ss_state[i] = ss_seed[i];
		
		ss_state[4] = (ss_state[4]/2)*2 + 1;
	}
}
