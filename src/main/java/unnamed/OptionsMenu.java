package unnamed;

/**
 * The options: the sound (loud, normal, quiet or off) and the vibration (on or off). SELECT (FIRE or
 * 5) moves the chosen setting on, shows it at once and saves it; OK (the right soft key) goes back.
 */
public final class OptionsMenu extends MenuScreen {
	// volumes of the sound items 64 (loud), 65 (normal) and 66 (quiet)
	private static final int[] VOLUMES = {100, 60, 30};
	private static OptionsMenu instance = new OptionsMenu();

	public static final OptionsMenu getInstance() {
		return instance;
	}

	public final boolean onEnter() {
		boolean entered = super.onEnter();
		addItem(0);
		addItem(0);
		showSettings();
		return entered;
	}

	public final void onSelect() {
		if (InputManager.getInstance().lastCode == 9) {
			MenuScreen2.getInstance().closeScreen();
		} else {
			activateSelected();
		}
	}

	private void showSettings() {
		Profile profile = Profile.getInstance();
		itemIds[0] = 68;
		for (int i = 0; i < VOLUMES.length; i++) {
			if (profile.sound && profile.volume == VOLUMES[i]) {
				itemIds[0] = 64 + i;
			}
		}
		itemIds[1] = profile.vibration ? 69 : 70;
	}

	public final void onItemChosen(int id) {
		Profile profile = Profile.getInstance();
		if (id == 69 || id == 70) {
			profile.vibration = !profile.vibration;
		} else if (id == 66 || id == 68) {
			// quiet goes to off, off to loud: off stops the player, on starts the menu music again
			profile.sound = id == 68;
			profile.setVolume(VOLUMES[0]);
			if (profile.sound) {
				Audio.getInstance().init();
				Audio.getInstance().play(1);
			} else {
				Audio.getInstance().sound.release();
			}
		} else {
			profile.setVolume(VOLUMES[id - 64 + 1]);
		}
		showSettings();
		Settings.getInstance().save();
	}
}
