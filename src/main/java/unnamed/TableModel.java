package unnamed;

import java.util.Vector;

/**
 * Shapes of the table, loaded at start: walls, targets, rollovers and bumpers, in pixels of the
 * table view. A world unit is SCALE pixels, y grows upwards, and world (0, 0) is the view's corner
 * (-2, 12) on the screen.
 */
public final class TableModel {
	public static final float SCALE = 30.0f;
	// type and index as TargetRef has them (0 a wall), then from x, y to x, y; a bumper gives its centre
	private static final int[][] SHAPES = {{0, 0, 3, 149, 3, 20}, {0, 0, 3, 20, 20, 3}, {0, 0, 20, 3, 110, 3},
			{0, 0, 110, 3, 134, 27}, {0, 0, 134, 27, 134, 149}, {0, 0, 119, 149, 119, 45}, {0, 0, 3, 100, 39, 120},
			{0, 0, 119, 100, 87, 120}, {3, 0, 4, 56, 4, 64}, {3, 1, 4, 65, 4, 73}, {3, 2, 4, 74, 4, 82},
			{3, 3, 118, 56, 118, 64}, {3, 4, 118, 65, 118, 73}, {3, 5, 118, 74, 118, 82}, {1, 1, 32, 27, 42, 27},
			{1, 2, 81, 27, 91, 27}, {1, 3, 50, 15, 60, 15}, {1, 4, 64, 15, 74, 15}, {2, 0, 66, 57}, {2, 0, 50, 44},
			{2, 0, 76, 39}};
	private static TableModel instance = new TableModel();
	public boolean loaded;
	// the bumpers, numbered in the order they are added
	public EventRegistry parts;

	public static final TableModel getInstance() {
		return instance;
	}

	public static final int screenX(float x) {
		return -2 + (int) (x * SCALE);
	}

	public static final int screenY(float y) {
		return 12 - (int) (y * SCALE);
	}

	// the moving parts join the game's bodies, the shapes one collider covering the table
	public final void load() {
		Game game = Game.getInstance();
		game.bodies.add(game.leftFlipper);
		game.bodies.add(game.rightFlipper);
		game.spring.register();
		parts = new EventRegistry();
		Vector shapes = new Vector();
		for (int i = 0; i < SHAPES.length; i++) {
			int[] s = SHAPES[i];
			if (s[0] == 2) {
				Bumper bumper = new Bumper(parts.bumpers.size(), s[2] / SCALE, -s[3] / SCALE);
				parts.addBumper(bumper);
				shapes.addElement(bumper);
			} else {
				shapes.addElement(new CollisionShape(s[0], s[1], s[2] / SCALE, -s[3] / SCALE, s[4] / SCALE, -s[5] / SCALE));
			}
		}
		BoundingBox bounds = new BoundingBox();
		bounds.set(new Vec2(-1, 1), new Vec2(5, -5.5f));
		new CompoundCollider(bounds, shapes).register();
		loaded = true;
	}

	public final void unload() {
		loaded = false;
	}
}
