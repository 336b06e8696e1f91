/*
 * init takes the Graphics3D singleton, and load takes the world from WorldManager. render draws
 * nothing before load or after release. Each frame binds the given target, renders over the
 * Viewport size, then releases it.
 */
package unnamed;

import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;

/**
 * Draws the table's 3D world under the menus, each frame.
 */
public final class SceneRenderer {
	private static SceneRenderer instance = new SceneRenderer();

	private Graphics3D graphics3d;
	private World world;

	public static final SceneRenderer getInstance() {
		return instance;
	}

	public final void init() {
		graphics3d = Graphics3D.getInstance();
	}

	public final void load() {
		world = WorldManager.getInstance().world;
	}

	public final void render(Object context) {
		if (world == null) {
			return;
		}
		// The target stays bound until releaseTarget below, so 2D drawing on it must wait until
		// this call returns.
		graphics3d.bindTarget(context);
		graphics3d.setViewport(0, 0, Viewport.getWidth(), Viewport.getHeight());
		graphics3d.render(world);
		graphics3d.releaseTarget();
	}

	public final void release() {
		world = null;
	}

	public final void reset() {
		graphics3d = null;
	}
}
