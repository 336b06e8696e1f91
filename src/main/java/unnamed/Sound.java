package unnamed;

// the loading bar of ScoreScene: its image over the width reached
public final class Sound extends ImagePanel {
	private Sound(int key) {
		super(key);
	}

	public static final Sound load(int key) {
		return new Sound(key);
	}
}
