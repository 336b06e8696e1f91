/*
 * Drives the emulated menu through the best-scores and online screens against a ScoreServer on the
 * Score-Server port. The menu, profile, session and server are static and shared by all the tests,
 * and the server starts and stops once per class. One test stops the server and starts it again,
 * so later tests still find it running. Several tests set Session fields by hand and post to
 * EventHub, checking how the menu reacts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alvazo.pinball.GameMIDlet;
import com.sun.net.httpserver.HttpServer;
import java.net.URL;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import score.ScoreServer;

// The best scores and the online table, against the stand-in server on the JAD's port.
public class BestScoresTest {
	private static HttpServer server;
	private static int port;
	private static MenuScreen2 menu;
	private static Profile profile;
	private static Session session;

	@BeforeClass
	public static void start() throws Exception {
		menu = Emulator.menu();
		profile = Profile.getInstance();
		session = Session.getInstance();
		// The port is read from the same Score-Server property that Session connects to, so its
		// requests reach this server.
		port = new URL(GameMIDlet.getInstance().appProperty("Score-Server")).getPort();
		server = ScoreServer.start(port);
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
		// Emulator starts the game once per JVM, so the menu is returned to the main menu for any
		// test class that runs after this one.
		menu.showMainMenu();
	}

	private static void waitState(int id) throws InterruptedException {
		Emulator.waitState(id);
		// waitState gives up after 30 s without failing, so this assert turns a timeout into a
		// failure.
		assertEquals(id, menu.stateId);
	}

	// SYNC on the world table, then SELECT with a name, to the state the session ends on
	private static void sync(String name, int key, int state) throws InterruptedException {
		profile.name = name;
		profile.key = key;
		menu.showState(18);
		// The first press is SYNC on state 18, which SoulSelectButton turns into state 16.
		Emulator.press(-7);
		Emulator.press(-7);
		waitState(state);
	}

	// waits for the display to show a screen of the type
	private static Displayable shown(final Class type) throws InterruptedException {
		final DisplayAccess display = MIDletBridge.getMIDletAccess(GameMIDlet.getInstance()).getDisplayAccess();
		Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return type.isInstance(display.getCurrent());
			}
		});
		return display.getCurrent();
	}

	private static void command(int type, String text) throws InterruptedException {
		DisplayAccess display = MIDletBridge.getMIDletAccess(GameMIDlet.getInstance()).getDisplayAccess();
		TextBox box = (TextBox) shown(TextBox.class);
		box.setString(text);
		// A new Command of the given type goes straight to the display's command handler, as if
		// the user had chosen it.
		display.commandAction(new Command("", type, 1), box);
	}

	@Test
	public void gameScoreMakesTheLocalTableBestFirst() throws Exception {
		// Seconds since the epoch give a score above those left by earlier runs in the same JVM.
		int score = (int) (System.currentTimeMillis() / 1000);
		menu.showMainMenu();
		profile.name = "Ann";
		SoulSelectButton.getInstance().submit(score - 1);
		SoulSelectButton.getInstance().submit(score);
		int[] keys = {-2, -2, -7, -7};
		for (int i = 0; i < keys.length; i++) {
			Emulator.press(keys[i]);
		}
		waitState(17);
		// Local rows are name and score lines, best first, so the score submitted second comes
		// before score - 1.
		assertTrue(SoulSelectButton.getInstance().rows().startsWith("Ann " + score + "\nAnn " + (score - 1) + "\n"));
		Emulator.press(-6);
		waitState(21);
		Emulator.press(-6);
		waitState(1);
	}

	@Test
	public void emptyNameIsRefusedAndAskedAgain() throws Exception {
		sync("", 0, 16);
		command(Command.OK, " ");
		waitState(20);
		// keys reach the canvas once the display has switched back to it
		assertTrue(shown(GameScreen2.class) instanceof GameScreen2);
		Emulator.press(-7);
		waitState(16);
		Emulator.press(-7);
		command(Command.BACK, "");
		assertTrue(shown(GameScreen2.class) instanceof GameScreen2);
	}

	@Test
	public void submitComesBackInTheWorldTable() throws Exception {
		String name = "W" + System.currentTimeMillis();
		int score = (int) (System.currentTimeMillis() / 1000);
		// With the server stopped, Session gets no connection, sets code -1 and ends in state 12,
		// which shows string 21.
		server.stop(0);
		sync(name, 1, 12);
		assertEquals(StringTable.getInstance().getString(21), SoulSelectButton.getInstance().rows());
		server = ScoreServer.start(port);
		profile.name = name;
		SoulSelectButton.getInstance().submit(score);
		Emulator.press(-7);
		waitState(16);
		Emulator.press(-7);
		waitState(13);
		// The unique name makes this line show that the submitted score reached the server and
		// came back in the fetched world table.
		assertTrue(SoulSelectButton.getInstance().rows().indexOf(name + " " + score + "\n") >= 0);
	}

	@Test
	public void takenNameAsksAgain() throws Exception {
		// The second sync uses the same name with a different key, expected to be refused as taken
		// (code -5), and Session then clears the name.
		sync("Taken", 1, 13);
		sync("Taken", 2, 14);
		assertEquals("", profile.name);
		Emulator.press(-7);
		waitState(16);
	}

	// mode 2: step 1, 2 (not -3) and 4 fail to state 12; step 2 with -3 retries; busy shows 12
	@Test
	public void onActionFollowsModeStepAndCode() throws Exception {
		// Each pair is a step and a failure code, set while mode is 2 and then posted.
		int[][] failures = {{1, -2}, {2, -2}, {4, -1}};
		for (int i = 0; i < failures.length; i++) {
			menu.showState(16);
			session.mode = 2;
			session.step = failures[i][0];
			session.code = failures[i][1];
			EventHub.getInstance().post(0);
			assertEquals(12, menu.stateId);
		}
		profile.name = "Retry";
		menu.showState(16);
		session.mode = 2;
		session.step = 2;
		session.code = -3;
		// The retry of step 2 is expected to run through to state 13 and leave profile.scores
		// null.
		profile.scores = "5\n";
		EventHub.getInstance().post(0);
		waitState(13);
		assertNull(profile.scores);
		session.mode = 3;
		menu.showState(16);
		EventHub.getInstance().post(0);
		// Mode goes back to idle at once, because mode 3 makes isDone false and would block later
		// starts and retries.
		session.mode = 0;
		assertEquals(12, menu.stateId);
	}
}
