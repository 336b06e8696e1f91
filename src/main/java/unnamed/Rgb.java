package unnamed;

// a colour, and the table's gravity in world units per second
public final class Rgb {
	public static Vec2 gravity = new Vec2(0.0f, 1.0f);

	public int value;

	public Rgb(int r, int g, int b) {
		value = (r << 16) | (g << 8) | b;
	}
}
