package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the table's ball: begin finds where its 15x15 box is, and offset is how far the box moved
 * since the last frame (GameScreen3 moves its cursor by it); end draws the ball in the box.
 */
public class Renderer {
	public Point offset = new Point();
	// the box's corner, starting where GameScreen3's cursor starts
	private Point at = new Point(10, 10);

	public boolean load() {
		return true;
	}

	public void init() {
		offset.set((short) 0, (short) 0);
	}

	public void begin() {
		Vec2 p = Game.getBallManager().getActiveBall().position;
		int x = TableModel.screenX(p.x) - 7, y = TableModel.screenY(p.y) - 7;
		offset.set((short) (x - at.x), (short) (y - at.y));
		at.set((short) x, (short) y);
	}

	public void end() {
		if (Game.getBallManager().getActiveBall().inPlay) {
			Graphics g = BaseCanvas.getCanvas().graphics;
			g.setColor(0x404040);
			g.fillArc(at.x + 4, at.y + 4, 7, 7, 0, 360);
		}
	}

	public void dispose() {
	}
}
