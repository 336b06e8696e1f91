package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * The game in play: its table, score, events and bodies. While the table view is shown, each frame
 * of game time (GameClock's ticks) is one step: the parts move, gravity pulls the ball, and the ball
 * moves along its path, meeting the parts and walls on it in turn. Speeds on the table stay below
 * the 2.1 at which Ball.step loses the ball; below the table it falls fast and is lost.
 */
public final class Game implements Runnable {
	// seconds of game time a tick
	public static final float STEP = 0.04f;
	private static final float MAX_SPEED = 2.0f;
	private static final float DRAIN = -5.5f;
	private static final float KICK = 1.5f;
	private static final int BALLS = 3;
	private static Game instance = new Game();
	private static Assets assets = new Assets();
	private static BallManager ballManager = new BallManager();
	private static GameEvents events = new GameEvents();
	private static Scene scene = new Scene();
	private static SceneManager sceneManager = new SceneManager();
	private static Score score = new Score();
	private static Table table = new Table();
	// lights of the cards, by tile (A 0-16, B 17-28, C 29-33, D 34-41): target type, index, tile
	private static final int[] LIGHTS = {1, 1, 11, 1, 2, 12, 1, 3, 13, 1, 4, 14, 2, 0, 29, 2, 1, 30, 2, 2, 31, 3, 3, 34,
			3, 4, 35, 3, 5, 36, 3, 0, 37, 3, 1, 38, 3, 2, 39};
	public ObjectList bodies = new ObjectList();
	public Flipper leftFlipper = new Flipper(1.3f, -4.0f, -0.5f, 0.45f);
	public Flipper rightFlipper = new Flipper(2.9f, -4.0f, 3.6416f, 2.6916f);
	public Spring spring = new Spring();
	public Launcher launcher = new Launcher();
	// balls still to serve
	public int balls;
	public boolean playing;
	private int tick;
	private MatchRules rules;
	private HitInfo hit = new HitInfo();
	private HitInfo found = new HitInfo();
	private Contact contact = new Contact();
	private Vec2 pull = new Vec2();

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
		scene.load();
		return true;
	}

	// the cards of the table view show the table's targets where LIGHTS puts them
	public static final boolean loadTable() {
		Tile[] tiles = new Tile[42];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new Tile();
		}
		for (int i = 0; i < LIGHTS.length; i += 3) {
			tiles[LIGHTS[i + 2]] = table.getTarget(new TargetRef(LIGHTS[i], LIGHTS[i + 1]));
		}
		for (int i = 0; i < tiles.length; i++) {
			(i < 17 ? assets.tilesA : i < 29 ? assets.tilesB : i < 34 ? assets.tilesC : assets.tilesD).addElement(tiles[i]);
		}
		assets.ready = true;
		return true;
	}

	public static final void unloadLevel() {
		assets.ready = false;
	}

	// START GAME: the table loads on a thread of its own, so the game loop draws its progress
	public final void open() {
		new Thread(this).start();
	}

	/**
	 * Plays ScoreScene over an empty state that keeps its loading text on white; once the table has
	 * loaded the text takes OK, which shows the game (state 37).
	 */
	public final void run() {
		ScoreScene scene = (ScoreScene) ScoreScene.create();
		Board text = (Board) scene.components.elementAt(0);
		MenuScreen2 menu = MenuScreen2.getInstance();
		menu.showState(0);
		text.initialize();
		menu.addChild(text);
		menu.addChild(Factory.create(menu.width, menu.height, new Rgb(255, 255, 255)));
		scene.play();
		menu.setState(8);
		menu.layout();
	}

	// a new game: lights off, score 0, MatchRules listening, the first ball on the spring
	public final void start() {
		table.reset();
		score.total = 0;
		events.bonusLevel = 0;
		rules = new MatchRules();
		rules.activate();
		rules.scoreListener = AcceptNoSelect.getInstance();
		balls = BALLS;
		ballManager.getActiveBall().launcher = launcher;
		launcher.release();
	}

	public final void end() {
		playing = false;
		rules.deactivate();
		Level.getInstance().view.onExit();
	}

	// after the last ball: the score joins the best scores; the game-over text over the main menu
	public final void over() {
		end();
		SoulSelectButton.getInstance().submit(score.total);
		MenuScreen2 menu = MenuScreen2.getInstance();
		menu.showMainMenu();
		menu.showState(8);
	}

	public final void pause() {
		if (playing) {
			MenuScreen2.getInstance().showState(28);
		}
	}

	// flipper keys: LEFT or 4, RIGHT or 6; the plunger: FIRE, 5, DOWN or 8
	public final void key(int code, boolean down) {
		Flipper flipper = code == Canvas.LEFT || code == Canvas.KEY_NUM4 ? leftFlipper
				: code == Canvas.RIGHT || code == Canvas.KEY_NUM6 ? rightFlipper : null;
		if (flipper != null) {
			if (down && !flipper.raised) {
				Audio.getInstance().play(0);
			}
			flipper.raised = down;
		} else if (code == Canvas.FIRE || code == Canvas.KEY_NUM5 || code == Canvas.DOWN || code == Canvas.KEY_NUM8) {
			if (down) {
				spring.activate();
			} else {
				spring.deactivate();
			}
		}
	}

	// runs the ticks of game time since the last update: play while playing, and the bonus dials
	public final void update() {
		int now = GameClock.getInstance().getElapsedTicks();
		for (; tick < now; tick++) {
			if (playing) {
				step(STEP);
			}
			AcceptNoSelect.getInstance().screen.update(0.1f);
		}
	}

	public final void step(float dt) {
		Ball ball = ballManager.getActiveBall();
		Vec2 p = ball.position, v = ball.velocity;
		Vector parts = bodies.items;
		for (int i = 0; i < parts.size(); i++) {
			((Collidable) parts.elementAt(i)).update(dt);
		}
		// Ball.update moves the ball by the launcher's tilt and gravity: that move is taken back and
		// given to its speed, so that gravity acts once and the ball moves only along a swept path
		pull.set(p);
		ball.update(dt);
		pull.sub(p);
		p.add(pull);
		pull.scale(p.y < DRAIN ? 20 : 1);
		v.sub(pull);
		// the rest of the step is swept again after each meeting; a ball caught in a corner stays
		float rest = dt, met;
		int meetings = 0;
		while ((met = meet(ball, rest)) >= 0 && ++meetings < 4) {
			rest -= met;
		}
		ball.step(met < 0 ? rest : 0);
		scene.update();
	}

	/**
	 * Meets the first part or shape on the ball's path within the time given and resolves it there:
	 * parts and walls throw the ball back, bumpers kick it, rollovers are passed over. Returns the
	 * time the ball took to get there, or -1 when it meets nothing.
	 */
	private float meet(Ball ball, float time) {
		Vec2 p = ball.position, v = ball.velocity;
		if (p.y > DRAIN) {
			v.set(Math.max(-MAX_SPEED, Math.min(MAX_SPEED, v.x)), Math.max(-MAX_SPEED, Math.min(MAX_SPEED, v.y)));
		}
		Vector parts = bodies.items;
		Collidable part = null;
		for (int i = 0; i < parts.size() && part == null; i++) {
			if (((Collidable) parts.elementAt(i)).collide(p, v, time, contact)) {
				part = (Collidable) parts.elementAt(i);
			}
		}
		boolean wall = false;
		Vector colliders = CollisionSystem.getInstance().colliders.items;
		for (int i = 0; i < colliders.size(); i++) {
			if (((Collider) colliders.elementAt(i)).intersect(p, v, time, found) && (!wall || found.distance < hit.distance)) {
				hit.set(found);
				wall = true;
			}
		}
		if (part != null && (!wall || contact.time <= hit.distance)) {
			part.resolve(ball, contact);
			return contact.time;
		}
		if (!wall) {
			return -1;
		}
		CollisionShape shape = hit.shape;
		p.set(hit.point);
		if (shape.type == 1) {
			// just past the rollover's line
			pull.set(hit.normal);
			pull.scale(0.02f);
			p.sub(pull);
		} else {
			ball.applyContact(shape.type == 2 ? KICK : 0, hit.normal, 0.5f);
		}
		if (shape.type != 0) {
			events.raise(shape.type, shape.index);
		}
		return hit.distance;
	}
}
