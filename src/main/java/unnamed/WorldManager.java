package unnamed;

import java.io.IOException;

import javax.microedition.m3g.Group;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;

/**
 * Loads M3G scenes; the table's world, loaded at start, is the one the scene renderer draws.
 */
public final class WorldManager {
	private static WorldManager instance = new WorldManager();

	public World world;
	public Group root;

	public static final WorldManager getInstance() {
		return instance;
	}

	public final void load(String path) {
		world = loadWorld(path);
		root = world;
	}

	// the first World of the file, or null when the file cannot be read
	public final World loadWorld(String path) {
		try {
			Object3D[] objects = Loader.load(path);
			for (int i = 0; i < objects.length; i++) {
				if (objects[i] instanceof World) {
					return (World) objects[i];
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public final void release(World released) {
		if (released == world) {
			unload();
		}
	}

	public final void clear() {
		System.gc();
	}

	public final void unload() {
		world = null;
		root = null;
	}
}
