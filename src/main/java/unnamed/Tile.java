package unnamed;

// a light on the table that a card shows
public class Tile {
	public boolean lit;
}
