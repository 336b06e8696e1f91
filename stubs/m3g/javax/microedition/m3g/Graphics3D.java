// Stand-in for JSR 184's Graphics3D, rendering nothing.
package javax.microedition.m3g;

public final class Graphics3D {
	private static Graphics3D instance;

	public static Graphics3D getInstance() {
		if (instance == null) {
			instance = new Graphics3D();
		}
		return instance;
	}

	public void bindTarget(Object target) {
	}

	public void setViewport(int x, int y, int width, int height) {
	}

	/**
	 * Draws nothing in this stub; in JSR 184, render draws the world into the bound target.
	 */
	public void render(World world) {
	}

	public void releaseTarget() {
	}
}
