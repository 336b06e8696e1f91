/*
 * One shared Board instance, created once, that keeps every Board default unchanged.
 */
package unnamed;

// component of MenuScreen2
public final class ActionMenuBackground extends Board {
	private static ActionMenuBackground instance = new ActionMenuBackground();

	public static final ActionMenuBackground getInstance() {
		return instance;
	}
}
