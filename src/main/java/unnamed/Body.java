package unnamed;

/**
 * Moving body of the table: its velocity moves it, and contacts with surfaces change the velocity.
 */
public class Body {
	public Vec2 position = new Vec2();
	public Vec2 velocity = new Vec2();
	public boolean inPlay;

	public void activate() {
		inPlay = true;
	}

	public void reset() {
	}

	public void stop() {
		inPlay = false;
		velocity.set(0.0f, 0.0f);
	}

	public void update(float deltaTime) {
	}

	public void step(float deltaTime) {
		position.x += velocity.x * deltaTime;
		position.y += velocity.y * deltaTime;
	}

	/**
	 * Bounces the velocity off a surface with the given normal and restitution, then adds the
	 * surface's own speed along the normal.
	 */
	public final void applyContact(float surfaceSpeed, Vec2 normal, float restitution) {
		float along = velocity.x * normal.x + velocity.y * normal.y;
		if (along < 0.0f) {
			along *= -(1.0f + restitution);
			velocity.x += normal.x * along;
			velocity.y += normal.y * along;
		}
		velocity.x += normal.x * surfaceSpeed;
		velocity.y += normal.y * surfaceSpeed;
	}
}
