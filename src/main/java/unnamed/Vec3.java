package unnamed;

// translation of a scene node
public final class Vec3 {
	public float x;
	public float y;
	public float z;
}
