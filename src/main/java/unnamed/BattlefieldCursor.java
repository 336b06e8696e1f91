package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Component 36: the table view of the game (Level's GameScreen3). Entered afresh in state 37 it starts
 * a game; while attached there the game plays with its music and takes the keys, the left soft key
 * pausing it.
 */
public final class BattlefieldCursor extends Board implements InputListener {
	private static BattlefieldCursor instance = new BattlefieldCursor();

	public static final BattlefieldCursor getInstance() {
		return instance;
	}

	// under the bonus dials (state 35) the table only shows the game in play
	public final boolean onEnter() {
		if (MenuScreen2.getInstance().stateId == 37) {
			Level.getInstance().view.onEnter();
			Game.getInstance().start();
		}
		return true;
	}

	public final void attach() {
		if (MenuScreen2.getInstance().stateId == 37) {
			InputManager.getInstance().addListener(this);
			Game.getInstance().playing = true;
			Audio.getInstance().play(2);
		}
	}

	public final void detach() {
		InputManager.getInstance().removeListener(this);
		Game game = Game.getInstance();
		game.playing = game.leftFlipper.raised = game.rightFlipper.raised = false;
		game.spring.deactivate();
	}

	public final void paint(Graphics g) {
		GameScreen3 view = Level.getInstance().view;
		view.drawClipped(new Rect(0, 0, MenuScreen2.getInstance().width, view.viewport.y));
		view.renderFrame();
	}

	public final boolean handleKeyEvent(int keyCode) {
		if (keyCode == 10) {
			Game.getInstance().pause();
		} else {
			Game.getInstance().key(keyCode, true);
		}
		return false;
	}

	public final boolean handleKeyUp(int keyCode) {
		Game.getInstance().key(keyCode, false);
		return false;
	}
}
