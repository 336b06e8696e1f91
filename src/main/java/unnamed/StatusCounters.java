/*
 * Keeps one Board instance, made when the class loads and returned by getInstance.
 */
package unnamed;

// component of MenuScreen2
public final class StatusCounters extends Board {
	private static StatusCounters instance = new StatusCounters();

	public static final StatusCounters getInstance() {
		return instance;
	}
}
