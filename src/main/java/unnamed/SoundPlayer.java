package unnamed;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * One MMAPI player for the current track: open loads a resource, play starts it. The game thread
 * plays while the options may close it from the key thread.
 */
public final class SoundPlayer {
	public Player player;
	private int volume = 100;

	public final boolean create() {
		return true;
	}

	public final synchronized boolean open(String path) {
		close();
		InputStream in = getClass().getResourceAsStream(path);
		if (in == null) {
			return false;
		}
		try {
			player = Manager.createPlayer(in, path.endsWith(".wav") ? "audio/x-wav" : "audio/midi");
			player.realize();
			player.prefetch();
			setVolume(volume);
			return true;
		} catch (Exception e) {
			player = null;
			return false;
		}
	}

	public final synchronized void play(boolean loop) {
		if (player == null) {
			return;
		}
		try {
			player.stop();
			player.setMediaTime(0);
			player.setLoopCount(loop ? -1 : 1);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void setVolume(int volume) {
		this.volume = volume;
		if (player != null) {
			VolumeControl control = (VolumeControl) player.getControl("VolumeControl");
			if (control != null) {
				control.setLevel(volume);
			}
		}
	}

	public final synchronized void close() {
		if (player != null) {
			player.close();
			player = null;
		}
	}
}
