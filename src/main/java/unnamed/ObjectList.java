package unnamed;

import java.util.Vector;

// list that registered parts add themselves to
public final class ObjectList {
	public Vector items = new Vector();

	public final void add(Object item) {
		items.addElement(item);
	}
}
