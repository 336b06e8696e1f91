/*
 * Holds the coordinates as shorts; the int constructor casts, so values outside the short range
 * wrap.
 */
package unnamed;

// screen position in pixels
public final class Point {
	public short x;
	public short y;

	public Point() {
	}

	public Point(int x, int y) {
		set((short) x, (short) y);
	}

	public final void set(short x, short y) {
		this.x = x;
		this.y = y;
	}

	public final void add(Point p) {
		x += p.x;
		y += p.y;
	}
}
