package unnamed;

/**
 * The player's choices: sound, volume and vibration, and the name and table used online.
 */
public final class Profile {
	private static Profile instance = new Profile();

	public boolean sound;
	public int volume = 60;
	public boolean vibration = true;
	public String name = "";
	public int tableId;
	public int levelId;

	public static final Profile getInstance() {
		return instance;
	}

	// applies the volume (0 to 100) to the sound player
	public final void setVolume(int volume) {
		this.volume = volume;
		SoundPlayer player = v.getInstance().sound.player;
		if (player != null) {
			player.setVolume(volume);
		}
	}

	public final void prepare() {
		name = name.trim();
	}

	public final boolean isReady() {
		return name.length() > 0;
	}

	public final void reset() {
		name = "";
	}
}
