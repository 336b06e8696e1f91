// Stand-in for JSR 184's Group, rendering nothing.
package javax.microedition.m3g;

import java.util.Vector;

public class Group extends Node {
	private Vector children = new Vector();

	public void addChild(Node child) {
		// A child that already has a parent is moved here; JSR 184 throws IllegalArgumentException
		// instead.
		if (child.parent != null) {
			((Group) child.parent).removeChild(child);
		}
		children.addElement(child);
		child.parent = this;
	}

	public void removeChild(Node child) {
		if (children.removeElement(child)) {
			child.parent = null;
		}
	}

	public Object3D find(int userID) {
		Object3D found = super.find(userID);
		for (int i = 0; found == null && i < children.size(); i++) {
			found = ((Node) children.elementAt(i)).find(userID);
		}
		return found;
	}
}
