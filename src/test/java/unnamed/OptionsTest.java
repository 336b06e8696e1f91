/*
 * Drives the options menu with key presses and checks how each select changes Profile's volume,
 * sound and vibration, the text ids of the items, and the player Audio holds; it then reloads
 * Settings to see the saved values return. The second test calls playPending on a new SoundManager
 * directly. There currentTrack is the pending request and is set back to -1 once taken. A repeated
 * request keeps the same Player, and a track whose path cannot be opened leaves no player at all.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import javax.microedition.media.Player;

import org.junit.Test;

// the options menu, the saved settings, and the tracks SoundManager plays
public class OptionsTest {
	/**
	 * Polled through Emulator.waitFor; it is true only once Audio's player exists and reports
	 * STARTED.
	 */
	private static final Emulator.Until MUSIC = new Emulator.Until() {
		public boolean done() {
			Player player = Audio.getInstance().sound.player.player;
			return player != null && player.getState() == Player.STARTED;
		}
	};

	@Test
	public void selectChangesTheSettingAndItIsSaved() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		OptionsMenu options = OptionsMenu.getInstance();
		Profile profile = Profile.getInstance();
		// the main menu plays its music
		assertTrue(Emulator.waitFor(MUSIC));
		// Down once, then select, opens the options menu, which is state 32.
		Emulator.press(-2);
		Emulator.press(-5);
		assertEquals(32, menu.stateId);
		assertEquals(65, options.itemIds[0]);
		assertEquals(69, options.itemIds[1]);
		Emulator.press(-5);
		assertEquals(30, profile.volume);
		assertEquals(66, options.itemIds[0]);
		// Key 53 also selects here: it turns sound off, which drops Audio's player to null.
		Emulator.press(53);
		assertFalse(profile.sound);
		assertEquals(68, options.itemIds[0]);
		assertNull(Audio.getInstance().sound.player.player);
		// with sound off a track asked for is not played
		Audio.getInstance().play(1);
		Thread.sleep(200);
		assertNull(Audio.getInstance().sound.player.player);
		Emulator.press(53);
		assertTrue(profile.sound);
		assertEquals(64, options.itemIds[0]);
		assertTrue(Emulator.waitFor(MUSIC));
		Emulator.press(-2);
		Emulator.press(-5);
		assertFalse(profile.vibration);
		assertEquals(70, options.itemIds[1]);
		Emulator.press(-7);
		assertEquals(1, menu.stateId);

		// what was saved comes back with the next load
		profile.vibration = true;
		// Both fields are set away from the saved values, so the asserts after load pass only if
		// load overwrote them.
		profile.volume = 60;
		Settings.getInstance().load();
		assertFalse(profile.vibration);
		assertEquals(100, profile.volume);
	}

	@Test
	public void playPendingOpensRepeatsAndSkips() throws Exception {
		Emulator.start();
		Profile.getInstance().sound = true;
		SoundManager sound = new SoundManager();
		assertTrue(sound.init());
		// With no track pending, nothing is opened.
		sound.playPending();
		assertNull(sound.player.player);

		// Setting currentTrack is how a track is requested; playPending consumes it and resets it
		// to -1.
		sound.currentTrack = 1;
		sound.playPending();
		Player menu = sound.player.player;
		assertEquals(Player.STARTED, menu.getState());
		assertEquals(-1, sound.currentTrack);
		sound.currentTrack = 1;
		sound.playPending();
		assertSame(menu, sound.player.player);

		// a track whose file cannot be opened is skipped, and so is its repeat
		Field field = SoundManager.class.getDeclaredField("tracks");
		// tracks is private, so reflection reaches its third entry and points its public path
		// field at a resource that does not exist.
		field.setAccessible(true);
		Object track = ((Object[]) field.get(sound))[2];
		track.getClass().getField("path").set(track, "/none.mid");
		sound.currentTrack = 2;
		sound.playPending();
		assertNull(sound.player.player);
		// Asking for the broken track again still opens nothing.
		sound.currentTrack = 2;
		sound.playPending();
		assertNull(sound.player.player);
		sound.release();
	}
}
