package unnamed;

// drop target, bumper light or rollover light of the table
public final class Target {
	public boolean lit;
	public boolean locked;

	public final void reset() {
		lit = false;
		locked = false;
	}
}
