/*
 * Keeps child Boards in the order they were added and passes attach, detach and paint to each in
 * that order; load only runs layout and reports success.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * A Board made of other Boards, placed relative to its own position.
 */
public class BoardGroup extends Board {
	public Vector components = new Vector();

	public boolean add(Board component) {
		// Duplicates are not checked, so a Board added twice is attached and painted twice.
		components.addElement(component);
		return true;
	}

	public void removeComponent(int index) {
		components.removeElementAt(index);
	}

	public boolean load() {
		layout();
		return true;
	}

	public void attach() {
		for (int i = 0; i < components.size(); i++) {
			((Board) components.elementAt(i)).attach();
		}
	}

	public void detach() {
		for (int i = 0; i < components.size(); i++) {
			((Board) components.elementAt(i)).detach();
		}
	}

	public void paint(Graphics g) {
		// Children paint relative to this group, and the translate is undone afterwards; a group
		// at (10, 20) draws a child at x 5 at screen x 15.
		g.translate(x, y);
		for (int i = 0; i < components.size(); i++) {
			((Board) components.elementAt(i)).paint(g);
		}
		g.translate(-x, -y);
	}
}
