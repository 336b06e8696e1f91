package unnamed;

import java.util.Vector;

/**
 * Shows one state at a time, made of child Boards placed below the content offset. showState
 * remembers the state it leaves, and closeScreen goes back to it. The left and right soft keys go
 * to the listeners as onBack and onSelect. States and their children change on the game thread,
 * the loading thread and the display's thread: each change holds the container's monitor, as
 * MenuScreen2's keys do, so a key always meets the whole state it came to.
 */
public abstract class ScreenContainer {
	public int width;
	public int height;
	public int left;
	public int top;
	public Vector children = new Vector();
	public MenuHostState state = new MenuHostState();
	public int stateId;
	private int opened;
	private Vector history = new Vector();
	private Vector listeners = new Vector();

	public abstract boolean applyState(int state);

	public abstract void layout();

	public boolean initialize() {
		return true;
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setContentOffset(int left, int top) {
		this.left = left;
		this.top = top;
	}

	// menus are entered afresh unless the state is shown again by closeScreen
	public synchronized boolean addChild(Board child) {
		if (!state.ready) {
			child.onEnter();
		}
		child.attach();
		child.show();
		children.addElement(child);
		return true;
	}

	public void showState(int id) {
		history.addElement(new Integer(stateId));
		open(id, false);
	}

	public void closeScreen() {
		int back = 1;
		if (!history.isEmpty()) {
			back = ((Integer) history.lastElement()).intValue();
			history.removeElementAt(history.size() - 1);
		}
		open(back, true);
	}

	public void showMainMenu() {
		history.removeAllElements();
		open(1, false);
	}

	private synchronized void open(int id, boolean back) {
		opened++;
		state.ready = back;
		for (int i = 0; i < children.size(); i++) {
			((Board) children.elementAt(i)).detach();
		}
		children.removeAllElements();
		stateId = id;
		applyState(id);
		layout();
	}

	public void addListener(ScoreListener listener) {
		if (!listeners.contains(listener)) {
			listeners.addElement(listener);
		}
	}

	public void removeListener(ScoreListener listener) {
		listeners.removeElement(listener);
	}

	public void onLeftAction() {
		dispatch(false);
	}

	public void onRightAction() {
		dispatch(true);
	}

	public void onPointerPressed() {
	}

	// the listeners of the state shown when the key came; a listener that changes the state ends it
	private void dispatch(boolean select) {
		ScoreListener[] copy = new ScoreListener[listeners.size()];
		listeners.copyInto(copy);
		int shown = opened;
		for (int i = 0; i < copy.length && shown == opened; i++) {
			if (select) {
				copy[i].onSelect();
			} else {
				copy[i].onBack();
			}
		}
	}
}
