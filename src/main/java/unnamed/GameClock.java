package unnamed;

// reports the frames elapsed on the shared frame timer
public final class GameClock implements Clock {

	// instance
	private static GameClock instance = new GameClock();

	// members
	private int startTick;			// frame counter at zero

	// interface: Clock

	public final int getElapsedTicks() {
		// Example: frameCount 500 and startTick 200 give 300 elapsed ticks.
		return FrameTimer.getInstance().frameCount - startTick;
	}

	public final boolean isRunning() {
		return FrameTimer.getInstance().isRunning();
	}

	/**
	 * @return the shared clock
	 */
	public final static Clock getInstance() {
		return instance;
	}
}
