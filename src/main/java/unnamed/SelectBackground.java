/*
 * Holds one shared Board, built at class load, that getInstance always returns.
 */
package unnamed;

// component of MenuScreen2
public final class SelectBackground extends Board {
	private static SelectBackground instance = new SelectBackground();

	public static final SelectBackground getInstance() {
		return instance;
	}
}
