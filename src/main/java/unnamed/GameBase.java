/*
 * Tracks a load's stage and progress; setProgress always stores the value but tells listeners only
 * between start and stop, so calling finish before start notifies nobody.
 */
package unnamed;

import java.util.Vector;

/**
 * Progress of a load, handed to its listeners while started. Progress runs from 0 to 1.
 */
public class GameBase {
	public int stage;
	public float progress;
	private boolean started;
	private Vector listeners = new Vector();

	public final void addListener(Lifecycle listener) {
		listeners.addElement(listener);
	}

	public final void removeListener(Lifecycle listener) {
		listeners.removeElement(listener);
	}

	public final void start() {
		started = true;
	}

	public final void stop() {
		started = false;
	}

	public final void setStage(int stage) {
		this.stage = stage;
	}

	public final void setProgress(float progress) {
		this.progress = progress;
		// Listeners are told in the order they were added, and one added twice is told twice.
		if (started) {
			for (int i = 0; i < listeners.size(); i++) {
				((Lifecycle) listeners.elementAt(i)).onProgress(progress);
			}
		}
	}

	public final void finish() {
		setProgress(1.0f);
	}
}
