package unnamed;

// where a swept point meets a shape, and which shape
public final class HitInfo {
	public float distance;
	public Vec2 point = new Vec2();
	public Vec2 normal = new Vec2();
	public CollisionShape shape;

	public final void set(HitInfo h) {
		distance = h.distance;
		point.set(h.point);
		normal.set(h.normal);
		shape = h.shape;
	}
}
