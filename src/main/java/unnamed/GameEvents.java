package unnamed;

import java.util.Vector;

// hands table events to its listeners and keeps the bonus level
public final class GameEvents {
	public int bonusLevel;
	private Vector listeners = new Vector();

	public final void addListener(GameEventListener listener) {
		listeners.addElement(listener);
	}

	public final void removeListener(GameEventListener listener) {
		listeners.removeElement(listener);
	}
}
