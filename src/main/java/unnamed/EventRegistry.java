/*
 * Keeps flippers, gates, kickers, bumpers and spinners in five public Vectors, one per kind, all
 * empty after construction. Each add method appends to its own list in call order and does not
 * check for null or duplicates.
 */
package unnamed;

import java.util.Vector;

public final class EventRegistry {
	public EventRegistry() {
		this.bumpers = new Vector();
		this.kickers = new Vector();
		this.flippers = new Vector();
		this.gates = new Vector();
		this.spinners = new Vector();
	}

	public final void addFlipper(Flipper flipper) {
		this.flippers.addElement(flipper);
	}

	public final void addGate(Gate gate) {
		this.gates.addElement(gate);
	}

	public final void addKicker(Kicker kicker) {
		this.kickers.addElement(kicker);
	}

	public final void addBumper(Bumper bumper) {
		this.bumpers.addElement(bumper);
	}

	public final void addSpinner(Spinner spinner) {
		this.spinners.addElement(spinner);
	}

	public Vector bumpers;
	public Vector kickers;
	public Vector flippers;
	public Vector gates;
	public Vector spinners;
}
