package unnamed;

// component 6: the pause menu over the game; continue, the options, or leave to the main menu
public final class MoveArea extends MenuScreen {
	private static MoveArea instance = new MoveArea();

	public static final MoveArea getInstance() {
		return instance;
	}

	public final boolean onEnter() {
		boolean entered = super.onEnter();
		addItem(38);
		addItem(39);
		addItem(40);
		return entered;
	}

	public final void onItemChosen(int id) {
		MenuScreen2 menu = MenuScreen2.getInstance();
		if (id == 38) {
			menu.closeScreen();
		} else if (id == 39) {
			menu.showState(32);
		} else {
			Game.getInstance().end();
			menu.showMainMenu();
		}
	}

	public final void onBack() {
		MenuScreen2.getInstance().closeScreen();
	}
}
