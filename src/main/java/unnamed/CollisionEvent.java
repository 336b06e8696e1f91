package unnamed;

// kind of a collision passed to a Collider
public final class CollisionEvent {
}
