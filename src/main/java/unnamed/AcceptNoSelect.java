package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Component 10: the bonus dials (GameScreen). A bonus level earned in play (MatchRules) shows them
 * over the table (state 35), where SELECT (FIRE, 5 or the right soft key) stops them in turn; after
 * the fourth the level's bonus state (22 to 26) shows the outcome, whose OK goes on with the game.
 * Four dials stopped near their anchors win 10000 points a level.
 */
public final class AcceptNoSelect extends Board implements InputListener, ScoreDisplay {
	private static AcceptNoSelect instance = new AcceptNoSelect();
	public GameScreen screen = new GameScreen();
	private Renderer renderer = screen.createRenderer();

	public static final AcceptNoSelect getInstance() {
		return instance;
	}

	// the round starts over the table; the bonus state shows how it ended
	public final boolean onEnter() {
		if (MenuScreen2.getInstance().stateId == 35) {
			screen.onEnter();
		}
		return true;
	}

	public final void attach() {
		InputManager.getInstance().addListener(this);
	}

	public final void detach() {
		InputManager.getInstance().removeListener(this);
	}

	public final void show() {
		screen.visible = true;
		super.show();
	}

	public final void hide() {
		screen.visible = false;
		super.hide();
	}

	public final void paint(Graphics g) {
		renderer.end();
	}

	public final boolean handleKeyEvent(int keyCode) {
		if (screen.active && (keyCode == Canvas.FIRE || keyCode == 9 || keyCode == Canvas.KEY_NUM5)) {
			screen.select();
			if (!screen.active) {
				int level = Game.getEvents().bonusLevel;
				if (screen.hits == 4) {
					Game.getScore().add(10000 * level);
				}
				MenuScreen2 menu = MenuScreen2.getInstance();
				menu.closeScreen();
				menu.showState(21 + level);
			}
		}
		return false;
	}

	public final boolean handleKeyUp(int keyCode) {
		return false;
	}

	public final void onLevelIncrease(int levels) {
		MenuScreen2.getInstance().showState(35);
	}

	public final void onBumperBonus(int points) {
	}

	public final void onTargetBonus(int points) {
	}
}
