package unnamed;

// screen rectangle in pixels
public final class Rect {
	public int x;
	public int y;
	public int width;
	public int height;

	public Rect() {
	}

	public Rect(int x, int y, int width, int height) {
		set(x, y, width, height);
	}

	public final void set(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public final void set(Rect r) {
		set(r.x, r.y, r.width, r.height);
	}

	/**
	 * Writes the box that covers both a and b into result, so one redraw serves both.
	 */
	public static final void unionInto(Rect result, Rect a, Rect b) {
		int left = Math.min(a.x, b.x);
		int top = Math.min(a.y, b.y);
		result.set(left, top, Math.max(a.x + a.width, b.x + b.width) - left, Math.max(a.y + a.height, b.y + b.height) - top);
	}

	/**
	 * Writes the overlap of this and area into out; false when they do not overlap.
	 */
	public final boolean intersects(Rect out, Rect area) {
		int left = Math.max(x, area.x);
		int top = Math.max(y, area.y);
		int right = Math.min(x + width, area.x + area.width);
		int bottom = Math.min(y + height, area.y + area.height);
		if (right <= left || bottom <= top) {
			return false;
		}
		out.set(left, top, right - left, bottom - top);
		return true;
	}
}
