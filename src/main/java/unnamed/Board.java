package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A component of a screen: a box that is loaded once, entered, attached and shown while its state
 * is on screen, and painted at its position by its container.
 */
public class Board {
	public int x;
	public int y;
	public int width;
	public int height;
	private boolean visible;
	private boolean initialized;

	public boolean initialize() {
		initialized = load();
		return initialized;
	}

	public final boolean isInitialized() {
		return initialized;
	}

	public boolean load() {
		return true;
	}

	public boolean onEnter() {
		return true;
	}

	public void attach() {
	}

	public void detach() {
	}

	public void dispose() {
	}

	public void show() {
		visible = true;
		layout();
	}

	public void hide() {
		visible = false;
	}

	public final boolean isVisible() {
		return visible;
	}

	public void layout() {
	}

	public int measureWidth() {
		return width;
	}

	public int measureHeight() {
		return height;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void paint(Graphics g) {
	}

	public void onBack() {
	}

	public void onSelect() {
	}
}
