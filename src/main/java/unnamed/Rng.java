/*
 * One shared java.util.Random, created when the class loads, gives the game's random ints.
 */
package unnamed;

import java.util.Random;

// the game's random numbers
public final class Rng {
	private static Rng instance = new Rng();

	private Random random = new Random();

	public static final Rng getInstance() {
		return instance;
	}

	public final int nextInt() {
		return random.nextInt();
	}
}
