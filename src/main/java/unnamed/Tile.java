package unnamed;

// a light on the table that a card shows
public final class Tile {
	public boolean lit;
}
