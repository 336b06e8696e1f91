package unnamed;

// the game level's parts that are loaded with a table: the table view
public final class Level {
	private static Level instance = new Level();
	public Effects effects = new Effects();
	public GameScreen3 view = new GameScreen3();
	public boolean loaded;

	public static final Level getInstance() {
		return instance;
	}

	public final boolean load() {
		// the menus paint the whole screen each frame, so the view paints all of it each frame too
		view.flipped = true;
		loaded = view.loadResources();
		return loaded;
	}

	public final void unload() {
		loaded = false;
	}
}
