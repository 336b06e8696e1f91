package unnamed;

// a moving part of the table that bodies meet
public interface Collidable {
	boolean collide(Vec2 position, Vec2 velocity, float deltaTime, Contact cont);

	void resolve(Body body, Contact cont);

	void update(float deltaTime);
}
