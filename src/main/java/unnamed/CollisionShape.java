package unnamed;

/**
 * One shape of the table: the segment from a to b, or the circle of the radius around a. type and
 * index name the light it raises as TargetRef does (1 rollover, 2 bumper, 3 target; 0 a wall).
 */
public class CollisionShape {
	public int type;
	public int index;
	public float ax, ay, bx, by, radius;

	public CollisionShape(int type, int index, float ax, float ay, float bx, float by) {
		this.type = type;
		this.index = index;
		this.ax = ax;
		this.ay = ay;
		this.bx = bx;
		this.by = by;
	}

	public final void getPosition(Vec2 out) {
		out.set((ax + bx) / 2, (ay + by) / 2);
	}

	/**
	 * Meets the path from + to * t, t from 0 to margin. The hit keeps t as its distance, the
	 * normal against the path, and the point just off the shape.
	 */
	public final boolean intersect(Vec2 from, Vec2 to, float margin, HitInfo hit) {
		float t, nx, ny;
		float dx = from.x - ax, dy = from.y - ay;
		if (radius > 0) {
			float a = to.x * to.x + to.y * to.y, b = dx * to.x + dy * to.y, c = dx * dx + dy * dy - radius * radius;
			float d = b * b - a * c;
			if (a == 0 || c < 0 || d < 0) {
				return false;
			}
			t = (-b - (float) Math.sqrt(d)) / a;
			nx = (dx + to.x * t) / radius;
			ny = (dy + to.y * t) / radius;
		} else {
			float ex = bx - ax, ey = by - ay, den = to.x * ey - to.y * ex;
			if (den == 0) {
				return false;
			}
			t = (dx * ey - dy * ex) / -den;
			float s = (dx * to.y - dy * to.x) / -den;
			if (s < 0 || s > 1) {
				return false;
			}
			float length = (float) Math.sqrt(ex * ex + ey * ey);
			nx = -ey / length;
			ny = ex / length;
			if (nx * to.x + ny * to.y > 0) {
				nx = -nx;
				ny = -ny;
			}
		}
		if (t < 0 || t > margin) {
			return false;
		}
		hit.distance = t;
		hit.normal.set(nx, ny);
		hit.point.set(from.x + to.x * t + nx * 0.01f, from.y + to.y * t + ny * 0.01f);
		hit.shape = this;
		return true;
	}
}
