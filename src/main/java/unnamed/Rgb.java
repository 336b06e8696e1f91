package unnamed;

// a colour, and the table's gravity: its downward pull in world units per second squared
public final class Rgb {
	public static Vec2 gravity = new Vec2(0.0f, 0.4f);

	public int value;

	public Rgb(int r, int g, int b) {
		value = (r << 16) | (g << 8) | b;
	}
}
