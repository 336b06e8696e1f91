package unnamed;

// the area of the screen the game draws in
public final class Viewport {
	public static final int getX() {
		return 0;
	}

	public static final int getY() {
		return 0;
	}

	public static final int getWidth() {
		return Platform.getScreenWidth();
	}

	public static final int getHeight() {
		return Platform.getScreenHeight();
	}

	public static final String formatLabel(String label) {
		return Platform.decodeIcon(label);
	}
}
