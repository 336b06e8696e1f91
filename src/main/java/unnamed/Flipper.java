package unnamed;

/**
 * A flipper: a bar of LENGTH turning about its pivot towards its raised angle while raised and back
 * to rest when let go. Balls meet its upper side.
 */
public final class Flipper implements Collidable {
	private static final float LENGTH = 0.75f;
	// radians a second
	private static final float SPEED = 12.0f;
	public float angle;
	public float restAngle;
	public float raisedAngle;
	public boolean raised;
	public float x, y;
	// 1 when the flipper raises anticlockwise (the left one), -1 otherwise
	private float side;
	private float turn;
	private float along;

	public Flipper(float x, float y, float restAngle, float raisedAngle) {
		this.x = x;
		this.y = y;
		this.restAngle = angle = restAngle;
		this.raisedAngle = raisedAngle;
		side = raisedAngle > restAngle ? 1 : -1;
	}

	// the angle a flip turns to; the raised pose shows once it is reached
	public final float targetAngle() {
		return raisedAngle;
	}

	public final void update(float deltaTime) {
		float to = raised ? raisedAngle : restAngle;
		float before = angle;
		float most = SPEED * deltaTime;
		if (Math.abs(to - angle) <= most) {
			angle = to;
		} else {
			angle += to > angle ? most : -most;
		}
		turn = angle - before;
	}

	/**
	 * A contact when the ball was on the upper side before this step's turn and is below the bar
	 * after it and its own move.
	 */
	public final boolean collide(Vec2 position, Vec2 velocity, float deltaTime, Contact cont) {
		float dx = position.x - x, dy = position.y - y;
		float ex = dx + velocity.x * deltaTime, ey = dy + velocity.y * deltaTime;
		float a = angle - turn;
		float cos = (float) Math.cos(angle), sin = (float) Math.sin(angle);
		along = cos * ex + sin * ey;
		if (along < 0 || along > LENGTH
				|| side * ((float) Math.cos(a) * dy - (float) Math.sin(a) * dx) < 0
				|| side * (cos * ey - sin * ex) >= 0) {
			return false;
		}
		cont.body = this;
		cont.time = 0;
		cont.normal.set(-side * sin, side * cos);
		cont.point.set(x + cos * along + cont.normal.x * 0.02f, y + sin * along + cont.normal.y * 0.02f);
		return true;
	}

	// puts the ball on the bar; a rising bar throws it with the speed of the point it meets
	public final void resolve(Body body, Contact cont) {
		body.position.set(cont.point);
		body.applyContact(Math.max(0, side * turn * along / Game.STEP), cont.normal, 0.3f);
	}
}
