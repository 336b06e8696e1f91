package unnamed;

// round bumper of the table; it kicks the ball away and lights its light
public final class Bumper extends CollisionShape {
	public Bumper(int index, float x, float y) {
		super(2, index, x, y, x, y);
		radius = 0.25f;
	}
}
