package unnamed;

// the canvas's key states
public final class Keys {
	// drops the key presses the canvas has latched
	public static final void clear() {
		BaseCanvas.getCanvas().getKeyStates();
	}
}
