package unnamed;

import java.util.Vector;

// lights the table's targets as they are hit, hands the hits to its listeners, keeps the bonus level
public final class GameEvents {
	public int bonusLevel;
	private Vector listeners = new Vector();

	public final void addListener(GameEventListener listener) {
		listeners.addElement(listener);
	}

	public final void removeListener(GameEventListener listener) {
		listeners.removeElement(listener);
	}

	// type and index as TargetRef has them
	public final void raise(int type, int index) {
		Game.getTable().getTarget(new TargetRef(type, index)).lit = true;
		for (int i = 0; i < listeners.size(); i++) {
			GameEventListener listener = (GameEventListener) listeners.elementAt(i);
			if (type == 1) {
				listener.onEvent(new RolloverEvent(index));
			} else if (type == 2) {
				listener.onEvent(new BumperEvent(index));
			} else {
				listener.onEvent(new TargetHitEvent(index));
			}
		}
	}
}
