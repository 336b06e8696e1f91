package unnamed;

/**
 * The phone: its screen size, read once the canvas exists.
 */
public final class Platform {
	private static int screenWidth;
	private static int screenHeight;

	public static final void init() {
		Context.getInstance();
		screenWidth = BaseCanvas.getCanvas().getWidth();
		screenHeight = BaseCanvas.getCanvas().getHeight();
	}

	public static final int getScreenWidth() {
		return screenWidth;
	}

	public static final int getScreenHeight() {
		return screenHeight;
	}

	// the text shown for a soft key label
	public static final String decodeIcon(String label) {
		return label;
	}
}
