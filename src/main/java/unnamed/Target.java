package unnamed;

// drop target, bumper light or rollover light of the table: a light that a hit turns on
public final class Target extends Tile {
	public boolean locked;

	public final void reset() {
		lit = false;
		locked = false;
	}
}
