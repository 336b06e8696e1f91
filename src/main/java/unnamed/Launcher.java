package unnamed;

// plunger lane that holds the ball until it is launched
public final class Launcher {
	public float angleX;
	public float angleY;
	public boolean loaded;

	public final void release() {
		loaded = true;
	}
}
