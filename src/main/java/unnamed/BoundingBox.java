package unnamed;

// axis-aligned box in world units
public final class BoundingBox {
	public float minX;
	public float minY;
	public float maxX;
	public float maxY;

	public BoundingBox() {
	}

	public BoundingBox(BoundingBox b) {
		minX = b.minX;
		minY = b.minY;
		maxX = b.maxX;
		maxY = b.maxY;
	}

	// the box spanned by two corners in any order
	public final void set(Vec2 a, Vec2 b) {
		minX = Math.min(a.x, b.x);
		minY = Math.min(a.y, b.y);
		maxX = Math.max(a.x, b.x);
		maxY = Math.max(a.y, b.y);
	}

	public final boolean contains(Vec2 p) {
		return p.x >= minX && p.x <= maxX && p.y >= minY && p.y <= maxY;
	}

	public final boolean intersects(BoundingBox b) {
		return b.minX <= maxX && b.maxX >= minX && b.minY <= maxY && b.maxY >= minY;
	}
}
