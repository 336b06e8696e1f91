package unnamed;

/**
 * The sound: the question asked at start, answered by a soft key (right YES, left NO), and the
 * SoundManager set up while loading.
 */
public final class Audio implements InputListener {
	private static Audio instance = new Audio();

	public SoundManager sound = new SoundManager();

	public static final Audio getInstance() {
		return instance;
	}

	// waits for the answer to the sound question
	public final void prepare() {
		InputManager.getInstance().addListener(this);
	}

	public final boolean init() {
		return sound.init();
	}

	// asks for a track of SoundManager (0 flipper, 1 menu music, 2 game music) while sound is on
	public final void play(int track) {
		if (Profile.getInstance().sound) {
			sound.currentTrack = track;
		}
	}

	public final boolean handleKeyEvent(int keyCode) {
		if (keyCode != 9 && keyCode != 10) {
			return false;
		}
		Profile.getInstance().sound = keyCode == 9;
		InputManager.getInstance().removeListener(this);
		GameScreen2.introDone = true;
		return true;
	}

	public final boolean handleKeyUp(int keyCode) {
		return false;
	}
}
