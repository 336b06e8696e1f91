package unnamed;

// the game level's parts that are loaded with a table
public final class gl {
	private static gl instance = new gl();

	public Effects effects = new Effects();
	public boolean loaded;

	public static final gl getInstance() {
		return instance;
	}

	public final boolean load() {
		loaded = true;
		return true;
	}

	public final void unload() {
		loaded = false;
	}
}
