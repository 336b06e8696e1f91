package unnamed;

/**
 * An online session with the score server: mode and step tell where it is, code how the last step
 * ended.
 */
public final class Session {
	private static Session instance = new Session();

	public int mode;
	public int step;
	public int code;
	public int tableId;
	public int levelId;
	public boolean loaded;

	public static final Session getInstance() {
		return instance;
	}

	public final boolean isDone() {
		return mode == 0;
	}

	public final boolean start() {
		return false;
	}

	public final boolean retry() {
		return false;
	}
}
