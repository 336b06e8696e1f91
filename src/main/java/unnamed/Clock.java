package unnamed;

// game time in frames
public interface Clock {
	int getElapsedTicks();

	boolean isRunning();
}
