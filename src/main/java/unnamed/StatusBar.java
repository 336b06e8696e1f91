/*
 * Draws a 15-pixel black strip along the bottom of MenuScreen2 on each paint, with the game's
 * current score in white at the left and the remaining ball count, prefixed by x, at the right.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

// the status bar under the table: the score and the balls still to serve
public final class StatusBar extends BarContainer {
	private static StatusBar instance = new StatusBar();

	private StatusBar() {
		content.height = 15;
	}

	public static final StatusBar getInstance() {
		return instance;
	}

	public final void paint(Graphics g) {
		// The top is measured up from the screen's height, so the strip stays on the lower edge
		// whatever the height.
		int top = MenuScreen2.getInstance().getHeight() - content.height;
		int width = MenuScreen2.getInstance().width;
		g.setColor(0);
		g.fillRect(0, top, width, content.height);
		g.setColor(0xFFFFFF);
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.drawString(String.valueOf(Game.getScore().total), 2, top + 1, Graphics.TOP | Graphics.LEFT);
		g.drawString("x" + Game.getInstance().balls, width - 2, top + 1, Graphics.TOP | Graphics.RIGHT);
	}
}
