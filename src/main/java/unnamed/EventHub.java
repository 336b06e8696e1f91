package unnamed;

import java.util.Vector;

/**
 * Hands actions, such as the steps of an online session, to the registered menus.
 */
public final class EventHub {
	private static EventHub instance = new EventHub();

	private Vector listeners = new Vector();

	public static final EventHub getInstance() {
		return instance;
	}

	public final void register(MenuListener listener) {
		if (!listeners.contains(listener)) {
			listeners.addElement(listener);
		}
	}

	public final void unregister(MenuListener listener) {
		listeners.removeElement(listener);
	}

	public final void post(int action) {
		MenuListener[] copy = new MenuListener[listeners.size()];
		listeners.copyInto(copy);
		for (int i = 0; i < copy.length; i++) {
			copy[i].onAction(action);
		}
	}
}
