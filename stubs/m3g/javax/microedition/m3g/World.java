// Stand-in for JSR 184's World, rendering nothing.
package javax.microedition.m3g;

public class World extends Group {
	private Camera camera;

	public Camera getActiveCamera() {
		return camera;
	}

	public void setActiveCamera(Camera camera) {
		this.camera = camera;
	}
}
