package unnamed;

/**
 * Where the table's shapes are placed (origin). The table view is drawn whole each frame (Level sets
 * it flipped), so the areas its shapes ask to have drawn again need no keeping.
 */
public final class StageView {
	// the table view's corner, as GameScreen3 lays it out
	public Point origin = new Point(-2, 12);

	public final void invalidatePrimary(Rect area) {
	}

	public final void invalidateSecondary(Rect area) {
	}
}
