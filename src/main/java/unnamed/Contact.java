package unnamed;

// a body meeting a surface: where, along which normal, when in the step, and with what
public final class Contact {
	public Collidable body;
	public Vec2 normal = new Vec2();
	public Vec2 point = new Vec2();
	public float time;
}
