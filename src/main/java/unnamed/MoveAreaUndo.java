/*
 * One shared Board, reached through getInstance, with no code of its own.
 */
package unnamed;

// component of MenuScreen2
public final class MoveAreaUndo extends Board {
	private static MoveAreaUndo instance = new MoveAreaUndo();

	public static final MoveAreaUndo getInstance() {
		return instance;
	}
}
