package unnamed;

/**
 * The 3D scene's moving parts: the ball's shadow, where the world holds its group. It is put back
 * in place when a ball is lost.
 */
public final class Scene {
	public Shadow shadow;

	public final void load() {
		Shadow found = new Shadow();
		shadow = found.attach(WorldManager.getInstance().root) ? found : null;
	}

	public final void reset() {
		if (shadow != null) {
			shadow.reset();
		}
	}

	public final void update() {
		if (shadow != null) {
			shadow.update();
		}
	}
}
