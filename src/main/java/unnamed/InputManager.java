package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

/**
 * Turns device key codes into the game's codes and hands them to its listeners: 10 for the left
 * soft key, 9 for the right one, the number keys as they are, and the game action of any other key.
 */
public final class InputManager {
	public static final int POINTER = -1000;
	private static final int LEFT_SOFT = -6;
	private static final int RIGHT_SOFT = -7;
	private static InputManager instance = new InputManager();

	private Vector listeners = new Vector();
	// the code of the last key pressed
	public int lastCode;

	public static final InputManager getInstance() {
		return instance;
	}

	public static final boolean isPointerCode(int code) {
		return code == POINTER;
	}

	public final void addListener(InputListener listener) {
		if (!listeners.contains(listener)) {
			listeners.addElement(listener);
		}
	}

	public final void removeListener(InputListener listener) {
		listeners.removeElement(listener);
	}

	public final int translate(int keyCode) {
		if (keyCode == LEFT_SOFT) {
			return 10;
		}
		if (keyCode == RIGHT_SOFT) {
			return 9;
		}
		if (keyCode == POINTER || keyCode == Canvas.KEY_STAR || keyCode == Canvas.KEY_POUND
				|| (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9)) {
			return keyCode;
		}
		return BaseCanvas.getCanvas().getGameAction(keyCode);
	}

	// listeners may add or remove listeners while a key is handed on
	public final void keyPressed(int keyCode, boolean down) {
		int code = translate(keyCode);
		if (down) {
			lastCode = code;
		}
		InputListener[] copy = new InputListener[listeners.size()];
		listeners.copyInto(copy);
		for (int i = 0; i < copy.length; i++) {
			if (down) {
				copy[i].handleKeyEvent(code);
			} else {
				copy[i].handleKeyUp(code);
			}
		}
	}
}
