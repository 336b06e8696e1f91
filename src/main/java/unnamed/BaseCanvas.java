package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Full-screen game canvas: the one created last is the shared one. Keys and pointer presses go to
 * InputManager; sprites are drawn into its off-screen graphics.
 */
public abstract class BaseCanvas extends GameCanvas {
	private static BaseCanvas canvas;

	public Display display;
	public Graphics graphics;

	public BaseCanvas() {
		super(false);
		setFullScreenMode(true);
		canvas = this;
		graphics = getGraphics();
	}

	public static final BaseCanvas getCanvas() {
		return canvas;
	}

	public final void draw(Sprite sprite, int x, int y) {
		draw(sprite, 0, 0, sprite.width, sprite.height, x, y);
	}

	// draws the part of sprite at (sx, sy) of the given size at (x, y)
	public final void draw(Sprite sprite, int sx, int sy, int width, int height, int x, int y) {
		if (width > 0 && height > 0) {
			graphics.drawRegion(sprite.image, sprite.x + sx, sprite.y + sy, width, height, 0, x, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	protected void keyPressed(int keyCode) {
		InputManager.getInstance().keyPressed(keyCode, true);
	}

	protected void keyReleased(int keyCode) {
		InputManager.getInstance().keyPressed(keyCode, false);
	}

	protected void pointerPressed(int x, int y) {
		InputManager.getInstance().keyPressed(InputManager.POINTER, true);
	}

	public void onShow() {
	}

	// hidden during play, the game shows its pause menu
	public void onPause() {
		Game.getInstance().pause();
	}

	public void onResume() {
	}
}
