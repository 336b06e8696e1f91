package unnamed;

/**
 * Where the table's shapes are placed (origin) and the areas that need drawing again, one for each
 * layer.
 */
public final class StageView {
	// the table view's corner, as GameScreen3 lays it out
	public Point origin = new Point(-2, 12);
	public Rect primary = new Rect();
	public Rect secondary = new Rect();

	public final void invalidatePrimary(Rect area) {
		Rect.intersectInto(primary, primary, area);
	}

	public final void invalidateSecondary(Rect area) {
		Rect.intersectInto(secondary, secondary, area);
	}
}
