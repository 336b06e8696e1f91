package unnamed;

/**
 * The game in play: its table, score, events and bodies.
 */
public final class Game {
	private static Game instance = new Game();
	private static Assets assets = new Assets();
	private static BallManager ballManager = new BallManager();
	private static GameEvents events = new GameEvents();
	private static Scene scene = new Scene();
	private static SceneManager sceneManager = new SceneManager();
	private static Score score = new Score();
	private static Table table = new Table();

	public ObjectList bodies = new ObjectList();
	public Flipper leftFlipper = new Flipper();
	public Flipper rightFlipper = new Flipper();

	public static final Game getInstance() {
		return instance;
	}

	public static final Assets getAssets() {
		return assets;
	}

	public static final BallManager getBallManager() {
		return ballManager;
	}

	public static final GameEvents getEvents() {
		return events;
	}

	public static final Scene getScene() {
		return scene;
	}

	public static final SceneManager getSceneManager() {
		return sceneManager;
	}

	public static final Score getScore() {
		return score;
	}

	public static final Table getTable() {
		return table;
	}

	public static final boolean loadLevel() {
		score.total = 0;
		return true;
	}

	public static final boolean loadTable() {
		table = new Table();
		return true;
	}

	public static final void unloadLevel() {
		assets.ready = false;
	}
}
