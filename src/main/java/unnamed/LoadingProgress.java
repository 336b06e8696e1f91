package unnamed;

// progress of the start-up load
public final class LoadingProgress extends GameBase {
	private static LoadingProgress instance = new LoadingProgress();

	public static final LoadingProgress getInstance() {
		return instance;
	}
}
