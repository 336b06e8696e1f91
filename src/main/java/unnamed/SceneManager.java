/*
 * Keeps SceneListener objects in a Vector. A listener added twice is kept twice, and each removal
 * drops one copy.
 */
package unnamed;

import java.util.Vector;

// the listeners of the scene
public final class SceneManager {
	private Vector listeners = new Vector();

	public final void addListener(SceneListener listener) {
		listeners.addElement(listener);
	}

	public final void removeListener(SceneListener listener) {
		listeners.removeElement(listener);
	}
}
