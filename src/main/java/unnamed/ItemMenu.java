package unnamed;

// the best-scores menu (state 21): LOCAL SCORES shows state 17, WORLD SCORES state 18
public final class ItemMenu extends MenuScreen {
	private static ItemMenu instance = new ItemMenu();

	public static final ItemMenu getInstance() {
		return instance;
	}

	public final boolean onEnter() {
		boolean entered = super.onEnter();
		addItem(7);
		addItem(8);
		return entered;
	}

	public final void onItemChosen(int id) {
		MenuScreen2.getInstance().showState(id == 7 ? 17 : 18);
	}
}
