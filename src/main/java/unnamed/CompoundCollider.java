package unnamed;

import java.util.Enumeration;
import java.util.Vector;

// groups the collision shapes whose position lies inside a bounding box
public final class CompoundCollider implements Collider {

	// content management
	private Vector shapes;

	// bounds
	public BoundingBox bounds;

	// shared scratch objects
	private static Vec2 scratchVector = new Vec2();
	private static HitInfo tmpHit = new HitInfo();
	private BoundingBox tmpBox = new BoundingBox();

	/**
	 * Keeps only the shapes whose position lies inside the bounds at construction. Later changes
	 * to the list or to shape positions are not picked up. The bounds are copied.
	 */
	public CompoundCollider(final BoundingBox nBounds, final Vector collisionShapes) {

		shapes = new Vector();

		Vec2 position = new Vec2();

		// copy the bounds
		bounds = new BoundingBox(nBounds);
		// search shape bank for collideables that fit the bounds
		CollisionShape shape;
		for (Enumeration e = collisionShapes.elements();	e.hasMoreElements();) {
			shape = (CollisionShape)e.nextElement();
			shape.getPosition(position);
			if (bounds.contains(position)) {
				shapes.addElement(shape);
			}
		}
	}

	public final boolean intersect(final Vec2 from,
			final Vec2 to, final float margin, HitInfo hit) {
		boolean result = false;

		// quick rule out test
		// End point is from + to * margin, used with from as the swept box.
		scratchVector.set(to);
		scratchVector.scale(margin);
		scratchVector.add(from);
		tmpBox.set(from, scratchVector);

		// Broad test first, so the per-shape tests run only when the sweep can touch the bounds.
		if (bounds.contains(from) ||									// origin point in bounds
				bounds.contains(scratchVector) ||					// end point in bounds
				bounds.intersects(tmpBox)) {			// swept box intersects bounds
			// test all shapes that could exist along the beam
			CollisionShape shape;
			for (int c = 0; c < shapes.size(); ++c) {
				shape = (CollisionShape)shapes.elementAt(c);
				if (shape.intersect(from, to, margin, hit)) {
					// Each shape test overwrites hit, so the nearest result is held in the static
					// tmpHit and copied back at the end.
					if (!result || (hit.distance < tmpHit.distance)) {
						// keep the nearest hit
						result = true;
						tmpHit.set(hit);
					}
				}
			}
		}

		if (result) {
			hit.set(tmpHit);
		}
		return result;
	}

		public final void onEvent(CollisionEvent eventType, HitInfo hit) {
	}

	public final void onExit() {

	}

	public final boolean register() {
		CollisionSystem.getInstance().colliders.add(this);
		return true;
	}
}
