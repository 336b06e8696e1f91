/*
 * One shared Board, reached through getInstance, with no code of its own.
 */
package unnamed;

// component of MenuScreen2
public final class InventorySelect extends Board {
	private static InventorySelect instance = new InventorySelect();

	public static final InventorySelect getInstance() {
		return instance;
	}
}
