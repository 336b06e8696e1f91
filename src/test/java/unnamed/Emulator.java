package unnamed;

import com.alvazo.pinball.GameMIDlet;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Starts GameMIDlet once per JVM in a headless emulator (memory RMS, JAD properties).
public class Emulator {
	private static boolean started;

	public static synchronized GameMIDlet start() {
		if (!started) {
			started = true;
			System.setProperty("java.awt.headless", "true");
			System.setProperty("microedition.locale", "en");
			Headless.main(new String[] { "--appclassloader", "system", "--propertiesjad", "src/main/jad/pinball.jad", GameMIDlet.class.getName() });
		}
		return GameMIDlet.getInstance();
	}

	// Key press and release through the display's event queue; returns once both are handled.
	public static void press(int keyCode) throws InterruptedException {
		DisplayAccess d = MIDletBridge.getMIDletAccess(start()).getDisplayAccess();
		d.keyPressed(keyCode);
		d.keyReleased(keyCode);
		Runnable done = new Runnable() {
			public synchronized void run() {
				notify();
			}
		};
		synchronized (done) {
			d.getDisplay().callSerially(done);
			done.wait(1000);
		}
	}
}
