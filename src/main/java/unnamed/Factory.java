/*
 * create sizes a Board and keeps the Rgb's value; paint fills the Board's own rectangle with that
 * colour.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// a box filled with one colour
public final class Factory extends Board {
	private int colour;

	public static final Factory create(int width, int height, Rgb colour) {
		Factory box = new Factory();
		box.setSize(width, height);
		box.colour = colour.value;
		return box;
	}

	public final void paint(Graphics g) {
		g.setColor(colour);
		g.fillRect(x, y, width, height);
	}
}
