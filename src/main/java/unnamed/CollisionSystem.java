package unnamed;

// the colliders of the loaded table
public final class CollisionSystem {
	private static CollisionSystem instance = new CollisionSystem();

	public ObjectList colliders = new ObjectList();

	public static final CollisionSystem getInstance() {
		return instance;
	}
}
