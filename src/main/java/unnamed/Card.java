package unnamed;

// a shape of the table view that lights with its tile
public final class Card extends Sprite2 {
	public Tile tile;

	public Card(Tile tile, int shape) {
		super(shape);
		this.tile = tile;
	}

	public final void onStep() {
		if (tile.lit) {
			activate();
		} else {
			deactivate();
		}
	}
}
