/*
 * Checks the state that Emulator.menu leaves once the start has run through to the main menu:
 * sound on, loading progress at 1, the six-item list shown, and frames still counting. The second
 * test switches MenuScreen2 between states and reads back which components are shown and the
 * height left for them. The third test feeds GameBase progress to a Lifecycle listener, which
 * hears it only between start and its removal.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

// the start: sound question, loading, main menu; the state table and the loading progress it rests on
public class StartTest {
	@Test
	public void startsToTheMainMenu() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		assertTrue(Profile.getInstance().sound);
		assertEquals(1.0f, LoadingProgress.getInstance().progress, 0.0f);
		assertTrue(menu.children.contains(MessageBox.getInstance()));
		MessageBox list = MessageBox.getInstance();
		assertEquals(6, list.itemCount);
		assertEquals("Start game", StringTable.getInstance().getString(list.itemIds[0]));
		// A frame count that keeps rising shows that the frame loop still runs after the menu is
		// up.
		final int frames = FrameTimer.getInstance().frameCount;
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return FrameTimer.getInstance().frameCount > frames;
			}
		}));
	}

	@Test
	public void statesShowTheirComponentsAndFlags() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		int screen = Platform.getScreenHeight();
		assertEquals(51, menu.getOffset());
		menu.showState(2);
		Board help = (Board) menu.children.elementAt(0);
		assertTrue(help instanceof ResultPanel && help.isVisible());
		assertTrue(menu.children.contains(InventoryMenu.getInstance()));
		assertFalse(MessageBox.getInstance().isVisible());
		// With help shown, the height is the screen less the 51 offset and another 10; on a
		// 320-high screen that gives 259.
		assertEquals(screen - 51 - 10, menu.getHeight());
		// State 41 shows no components and gives the whole screen height back.
		menu.showState(41);
		assertEquals(0, menu.children.size());
		assertFalse(help.isVisible());
		assertEquals(screen, menu.getHeight());
		// component 11 of state 7 has no case in createComponent
		assertFalse(menu.applyState(7));
		// Shows the main menu again after the refused state 7.
		menu.showMainMenu();
		assertTrue(MessageBox.getInstance().isVisible());
	}

	@Test
	public void progressReachesListenersWhileStarted() throws Exception {
		Emulator.start();
		final float[] seen = {-1};
		Lifecycle listener = new Lifecycle() {
			public void onProgress(float progress) {
				seen[0] = progress;
			}
		};
		GameBase progress = new GameBase();
		progress.addListener(listener);
		progress.setProgress(0.3f);
		// Before start the listener is not called, so it keeps -1.
		assertEquals(-1, seen[0], 0);
		progress.start();
		progress.setProgress(0.5f);
		assertEquals(0.5f, seen[0], 0);
		progress.finish();
		// finish reports a full 1 to the listener.
		assertEquals(1, seen[0], 0);
		progress.removeListener(listener);
		progress.setProgress(0.2f);
		assertEquals(1, seen[0], 0);
	}
}
