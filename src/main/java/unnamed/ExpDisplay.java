package unnamed;

import com.alvazo.pinball.GameMIDlet;

// the exit question: YES ends the game, NO goes back
public final class ExpDisplay extends ResultPanel {
	private static ExpDisplay instance = new ExpDisplay();

	private ExpDisplay() {
		super(84, 0);
	}

	public static final ExpDisplay getInstance() {
		return instance;
	}

	public final void onSelect() {
		GameMIDlet.getInstance().exit();
	}
}
