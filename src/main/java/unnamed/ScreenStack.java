package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Panels played over the screen, the last on top; pop takes the top one away.
 */
public final class ScreenStack {
	private static ScreenStack instance = new ScreenStack();

	private Vector panels = new Vector();

	public static final ScreenStack getInstance() {
		return instance;
	}

	public final void push(Panel panel) {
		panels.addElement(panel);
	}

	public final void pop() {
		if (!panels.isEmpty()) {
			panels.removeElementAt(panels.size() - 1);
		}
	}

	public final void paint(Graphics g) {
		for (int i = 0; i < panels.size(); i++) {
			((Panel) panels.elementAt(i)).paint(g);
		}
	}
}
