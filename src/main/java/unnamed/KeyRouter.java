/*
 * The single instance registers with InputManager when it is built, so key presses arrive with no
 * further setup. Handlers form a stack, and only the top one gets key presses. Key releases are
 * not passed on.
 */
package unnamed;

import java.util.Vector;

/**
 * Hands keys to the KeyHandler that registered last, the one holding the focus.
 */
public final class KeyRouter implements InputListener {
	private static KeyRouter instance = new KeyRouter();

	private Vector handlers = new Vector();

	private KeyRouter() {
		InputManager.getInstance().addListener(this);
	}

	public static final KeyRouter getInstance() {
		return instance;
	}

	public final void register(KeyHandler handler) {
		// Removing first keeps each handler only once, and puts a handler that registers again on
		// top.
		handlers.removeElement(handler);
		handlers.addElement(handler);
	}

	public final void unregister(KeyHandler handler) {
		handlers.removeElement(handler);
	}

	public final boolean handleKeyEvent(int keyCode) {
		if (handlers.isEmpty()) {
			return false;
		}
		return ((KeyHandler) handlers.lastElement()).handleKey(keyCode);
	}

	public final boolean handleKeyUp(int keyCode) {
		return false;
	}
}
