package unnamed;

// shared state of the running game, set up by Platform.init
public final class Context {
	private static Context instance;

	public RegionSource source;

	public static final Context getInstance() {
		if (instance == null) {
			instance = new Context();
		}
		return instance;
	}

	public static final boolean isLoaded() {
		return instance != null;
	}
}
