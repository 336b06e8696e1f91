package unnamed;

// a button of the top panel, drawn from its image
public final class ImageButton extends ImagePanel {
	private ImageButton(int key) {
		super(key);
	}

	public static final ImageButton create(int key) {
		return new ImageButton(key);
	}
}
