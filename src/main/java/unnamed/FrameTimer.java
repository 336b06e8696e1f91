package unnamed;

/**
 * Paces the game loop to one frame every FRAME_MILLIS and counts the frames that pass while it
 * runs.
 */
public final class FrameTimer {
	private static final int FRAME_MILLIS = 40;
	private static FrameTimer instance = new FrameTimer();

	public int frameCount;
	private boolean running;
	private long next;

	public static final FrameTimer getInstance() {
		return instance;
	}

	public final boolean isRunning() {
		return running;
	}

	public final void start() {
		running = true;
	}

	public final void stop() {
		running = false;
	}

	// waits for the next frame, then counts it when running
	public final void tick() {
		long wait = next - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
		}
		next = System.currentTimeMillis() + FRAME_MILLIS;
		if (running) {
			frameCount++;
		}
	}
}
