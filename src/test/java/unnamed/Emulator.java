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
			done.wait(30000);
		}
	}

	// starts the game, answers the sound question with YES and waits for the main menu
	public static MenuScreen2 menu() throws InterruptedException {
		start();
		// the question takes its answer once it is shown
		for (int i = 0; i < 300 && !GameScreen2.introDone; i++) {
			press(-7);
			Thread.sleep(100);
		}
		waitState(1);
		// the main menu shows before the last loading steps
		waitFor(new Until() {
			public boolean done() {
				return LoadingProgress.getInstance().progress >= 1;
			}
		});
		return MenuScreen2.getInstance();
	}

	// a condition that a test waits for
	public interface Until {
		boolean done();
	}

	// waits up to 30 s for the condition; busy machines run the game slowly
	public static boolean waitFor(Until until) throws InterruptedException {
		for (int i = 0; i < 600 && !until.done(); i++) {
			Thread.sleep(50);
		}
		return until.done();
	}

	// a state is seen once it is whole: states change under the menu's monitor
	public static boolean waitState(final int id) throws InterruptedException {
		return waitFor(new Until() {
			public boolean done() {
				synchronized (MenuScreen2.getInstance()) {
					return MenuScreen2.getInstance().stateId == id;
				}
			}
		});
	}
}
