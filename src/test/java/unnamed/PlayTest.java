package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

// a game through the running MIDlet: loading, launch, flippers, a bumper pattern, game over, the dials, pause
public class PlayTest {
	private static DisplayAccess keys() {
		return MIDletBridge.getMIDletAccess(Emulator.start()).getDisplayAccess();
	}

	// START GAME from the main menu, then OK on the loading text once the table has loaded
	private static Game play() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		Emulator.press(-7);
		for (int i = 0; i < 300 && menu.stateId != 37; i++) {
			Thread.sleep(100);
			Emulator.press(-7);
		}
		assertEquals(37, menu.stateId);
		return Game.getInstance();
	}

	// EXIT of the pause menu (left soft key) back to the main menu
	private static void leave() throws Exception {
		Emulator.press(-6);
		assertTrue(Emulator.waitState(28));
		Emulator.press(-2);
		Emulator.press(-2);
		Emulator.press(-7);
		assertTrue(Emulator.waitState(1));
		assertFalse(Game.getInstance().playing);
	}

	// a full pull sends the ball up the lane and over the lane's wall onto the table
	@Test
	public void launchesTheBallOntoTheTableAndFlips() throws Exception {
		final Game game = play();
		final Ball ball = Game.getBallManager().getActiveBall();
		assertTrue(Game.getAssets().ready && GameScreen2.getInstance().loaded);
		assertEquals(2, game.balls);
		assertEquals(4.213f, ball.position.x, 0.001f);
		keys().keyPressed(53);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return game.spring.position == 0.9f;
			}
		}));
		keys().keyReleased(53);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return ball.position.x < 119 / TableModel.SCALE && ball.position.y > -45 / TableModel.SCALE;
			}
		}));
		final GameScreen3 view = Level.getInstance().view;
		keys().keyPressed(52);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return view.cellAt(0, 2).selected && !view.cellAt(0, 0).selected;
			}
		}));
		assertEquals(game.leftFlipper.raisedAngle, game.leftFlipper.angle, 0);
		keys().keyReleased(52);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return !view.cellAt(0, 2).selected && view.cellAt(0, 0).selected;
			}
		}));
		leave();
	}

	@Test
	public void aBumperCompletesItsPattern() throws Exception {
		play();
		Table table = Game.getTable();
		table.getTarget(new TargetRef(2, 0)).lit = true;
		table.getTarget(new TargetRef(2, 1)).lit = true;
		Ball ball = Game.getBallManager().getActiveBall();
		// the third bumper added, at (76, 39) of the table view
		Bumper bumper = (Bumper) TableModel.getInstance().parts.bumpers.elementAt(2);
		assertEquals(2, bumper.index);
		ball.velocity.set(0, -1);
		ball.position.set(bumper.ax, bumper.ay + 0.4f);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return Game.getScore().total == 10000;
			}
		}));
		assertTrue(table.getBonus(2).awarded);
		assertFalse(table.getTarget(new TargetRef(2, 0)).lit);
		// the card of the bumper's light is the light itself
		assertSame(table.getTarget(new TargetRef(2, 2)), Game.getAssets().tilesC.elementAt(2));
		leave();
	}

	// a ball that falls past the flippers is lost and the next one served; after the last, state 8
	// and the score in the local best scores
	@Test
	public void theLastLostBallEndsTheGame() throws Exception {
		final Game game = play();
		MenuScreen2 menu = MenuScreen2.getInstance();
		Game.getScore().total = 1234;
		Ball ball = Game.getBallManager().getActiveBall();
		game.balls = 1;
		ball.position.set(2.1f, -4.5f);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return game.balls == 0;
			}
		}));
		assertEquals(37, menu.stateId);
		assertEquals(4.213f, ball.position.x, 0.001f);
		ball.position.set(2.1f, -4.5f);
		assertTrue(Emulator.waitState(8));
		assertFalse(game.playing);
		Emulator.press(-7);
		assertTrue(Emulator.waitState(1));
		// START GAME is still chosen: down twice to the best scores, then the local table
		int[] keys = {-2, -2, -7, -7};
		for (int i = 0; i < keys.length; i++) {
			Emulator.press(keys[i]);
		}
		assertTrue(Emulator.waitState(17));
		assertTrue(SoulSelectButton.getInstance().rows().indexOf(" 1234\n") >= 0);
		Emulator.press(-6);
		Emulator.press(-6);
		assertTrue(Emulator.waitState(1));
	}

	@Test
	public void theBonusDialsStopInTurnAndGiveTheOutcome() throws Exception {
		play();
		// the rollover pattern raises the bonus level, which shows the dials over the table
		for (int i = 1; i <= 4; i++) {
			Game.getEvents().raise(1, i);
		}
		assertTrue(Emulator.waitState(35));
		GameScreen dials = AcceptNoSelect.getInstance().screen;
		assertFalse(Game.getInstance().playing);
		// each dial is stopped as it swings through its anchor, where it counts as a hit
		for (int i = 0; i < 4; i++) {
			final Oscillator dial = dials.getDial(i);
			assertTrue(dial.swinging);
			assertTrue(Emulator.waitFor(new Emulator.Until() {
				public boolean done() {
					return Math.abs(dial.current.x) < 0.3f;
				}
			}));
			Emulator.press(-7);
			assertFalse(dial.swinging);
			assertTrue(Math.abs(dial.current.x) <= 1.5f);
		}
		assertTrue(Emulator.waitState(22));
		assertFalse(dials.active);
		assertEquals(10000, Game.getScore().total);
		Emulator.press(-7);
		assertTrue(Emulator.waitState(37));
		assertTrue(Game.getInstance().playing);
		leave();
	}

	@Test
	public void pauseStopsGameTime() throws Exception {
		play();
		GameScreen2 screen = GameScreen2.getInstance();
		screen.hideNotify();
		assertTrue(Emulator.waitState(28));
		int ticks = GameClock.getInstance().getElapsedTicks();
		float y = Game.getBallManager().getActiveBall().position.y;
		Thread.sleep(300);
		assertEquals(ticks, GameClock.getInstance().getElapsedTicks());
		assertEquals(y, Game.getBallManager().getActiveBall().position.y, 0);
		screen.showNotify();
		final int paused = ticks;
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return GameClock.getInstance().getElapsedTicks() > paused;
			}
		}));
		assertEquals(y, Game.getBallManager().getActiveBall().position.y, 0);
		// CONTINUE
		Emulator.press(-7);
		assertTrue(Emulator.waitState(37));
		assertTrue(Game.getInstance().playing);
		leave();
	}
}
