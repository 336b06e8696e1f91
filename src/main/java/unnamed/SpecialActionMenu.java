/*
 * Keeps one Board instance, made when the class loads and returned by getInstance.
 */
package unnamed;

// component of MenuScreen2
public final class SpecialActionMenu extends Board {
	private static SpecialActionMenu instance = new SpecialActionMenu();

	public static final SpecialActionMenu getInstance() {
		return instance;
	}
}
