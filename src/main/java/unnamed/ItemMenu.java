package unnamed;

// component of MenuScreen2
public final class ItemMenu extends Board {
	private static ItemMenu instance = new ItemMenu();

	public static final ItemMenu getInstance() {
		return instance;
	}
}
