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
			// the string table needs the Context that Platform.init makes on the game thread
			while (!Context.isLoaded()) {
				Thread.yield();
			}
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

	// starts the game, answers the sound question with YES and waits for the main menu
	public static MenuScreen2 menu() throws InterruptedException {
		start();
		// the question takes its answer once it is shown
		while (!GameScreen2.introDone) {
			press(-7);
			Thread.sleep(100);
		}
		waitState(1);
		// the main menu shows before the last loading steps
		while (LoadingProgress.getInstance().progress < 1) {
			Thread.sleep(50);
		}
		return MenuScreen2.getInstance();
	}

	// waits up to 20 s for the state to show
	public static boolean waitState(int id) throws InterruptedException {
		for (int i = 0; i < 200 && MenuScreen2.getInstance().stateId != id; i++) {
			Thread.sleep(100);
		}
		return MenuScreen2.getInstance().stateId == id;
	}
}
