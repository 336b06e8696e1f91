package unnamed;

// fixed part of the table that a swept point is tested against
public interface Collider {
	boolean intersect(Vec2 from, Vec2 to, float margin, HitInfo hit);

	void onEvent(CollisionEvent eventType, HitInfo hit);
}
