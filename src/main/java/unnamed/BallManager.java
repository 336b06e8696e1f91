package unnamed;

// the balls of the game; one is in play at a time
public final class BallManager {
	private Ball activeBall = new Ball();

	public final Ball getActiveBall() {
		return activeBall;
	}
}
