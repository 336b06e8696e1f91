package unnamed;

/**
 * One step of the game per frame: the frame timer, the game's ticks, then the sound asked for. pause
 * and resume stop and restart game time.
 */
public final class GameLoop {
	private static GameLoop instance = new GameLoop();

	// the Graphics the frame is drawn with
	public Object renderContext;

	public static final GameLoop getInstance() {
		return instance;
	}

	public final void prepare() {
		renderContext = BaseCanvas.getCanvas().graphics;
		FrameTimer.getInstance().start();
	}

	public final void pause() {
		FrameTimer.getInstance().stop();
	}

	public final void resume() {
		FrameTimer.getInstance().start();
	}

	public final void update() {
		FrameTimer.getInstance().tick();
		Game.getInstance().update();
		Audio.getInstance().sound.playPending();
	}
}
