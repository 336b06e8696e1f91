package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Component 36: the table view of the game (gl's GameScreen3). Entered afresh it starts a game;
 * while attached the game plays and takes the keys, the left soft key pausing it.
 */
public final class BattlefieldCursor extends Board implements InputListener {
	private static BattlefieldCursor instance = new BattlefieldCursor();

	public static final BattlefieldCursor getInstance() {
		return instance;
	}

	public final boolean onEnter() {
		gl.getInstance().view.onEnter();
		Game.getInstance().start();
		return true;
	}

	public final void attach() {
		InputManager.getInstance().addListener(this);
		Game.getInstance().playing = true;
	}

	public final void detach() {
		InputManager.getInstance().removeListener(this);
		Game game = Game.getInstance();
		game.playing = game.leftFlipper.raised = game.rightFlipper.raised = false;
		game.spring.deactivate();
	}

	public final void paint(Graphics g) {
		GameScreen3 view = gl.getInstance().view;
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
