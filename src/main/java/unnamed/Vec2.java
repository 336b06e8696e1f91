/*
 * A mutable float vector: set, add, sub and scale change this object in place, and none of them
 * returns a new vector.
 */
package unnamed;

// two-component vector of the table's world units
public final class Vec2 {
	public float x;
	public float y;

	public Vec2() {
	}

	public Vec2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final void set(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public final void set(Vec2 v) {
		set(v.x, v.y);
	}

	public final void add(Vec2 v) {
		x += v.x;
		y += v.y;
	}

	public final void sub(Vec2 v) {
		x -= v.x;
		y -= v.y;
	}

	public final void scale(float s) {
		x *= s;
		y *= s;
	}
}
