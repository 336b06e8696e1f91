package unnamed;

// the game keys held down, one bit per game action
public final class Keys {
	public static int held;

	public static final void clear() {
		held = 0;
	}
}
