package unnamed;

/**
 * The main menu. Each item shows its state; EXIT (the left soft key) asks the exit question.
 */
public final class MessageBox extends MenuScreen {
	// item ids (string ids) in menu order, and the state each one shows
	private static final int[] ITEMS = {0, 1, 3, 2, 6, 5};
	private static final int[] STATES = {0, 32, 21, 2, 3, 4};
	private static MessageBox instance = new MessageBox();

	public static final MessageBox getInstance() {
		return instance;
	}

	public final boolean onEnter() {
		boolean entered = super.onEnter();
		Audio.getInstance().play(1);
		for (int i = 0; i < ITEMS.length; i++) {
			addItem(ITEMS[i]);
		}
		return entered;
	}

	public final void onItemChosen(int id) {
		if (id == 0) {
			Game.getInstance().open();
		}
		for (int i = 0; i < ITEMS.length; i++) {
			if (ITEMS[i] == id && STATES[i] != 0) {
				MenuScreen2.getInstance().showState(STATES[i]);
			}
		}
	}

	public final void onBack() {
		MenuScreen2.getInstance().showState(40);
	}
}
