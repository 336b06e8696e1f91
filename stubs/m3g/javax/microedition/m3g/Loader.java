// Stand-in for JSR 184's Loader, rendering nothing.
package javax.microedition.m3g;

import java.io.IOException;

public class Loader {
	public static Object3D[] load(String name) throws IOException {
		World world = new World();
		Camera camera = new Camera();
		world.addChild(camera);
		world.setActiveCamera(camera);
		return new Object3D[] { world };
	}
}
