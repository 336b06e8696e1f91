package unnamed;

import java.util.Vector;

/**
 * Holds table elements by kind, in the order they are added. Nothing is ever removed.
 */
public final class EventRegistry {
	public EventRegistry() {
                super();
		this.bumpers = new Vector();
		this.kickers = new Vector();
		this.flippers = new Vector();
		this.gates = new Vector();
		new Vector();
		this.spinners = new Vector();
	}

	public final void addFlipper(Flipper listener) {
		this.flippers.addElement(listener);
	}

	public final void addGate(Gate listener) {
		this.gates.addElement(listener);
	}

	public final void addKicker(Kicker listener) {
		this.kickers.addElement(listener);
	}

	public final void addBumper(Bumper listener) {
		this.bumpers.addElement(listener);
	}

	public final void addSpinner(Spinner listener) {
		this.spinners.addElement(listener);
	}

	public Vector bumpers;
	public Vector kickers;
	public Vector flippers;
	public Vector gates;
	public Vector spinners;
}
