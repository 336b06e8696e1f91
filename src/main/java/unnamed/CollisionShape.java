package unnamed;

// one shape of the table's walls
public abstract class CollisionShape {
	public abstract void getPosition(Vec2 out);

	public abstract boolean intersect(Vec2 from, Vec2 to, float margin, HitInfo hit);
}
