package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

// the main menu: moving through it, the text screens it opens, and the soft keys
public class MenuTest {
	private static TextLabel text(Board panel) {
		return (TextLabel) ((ScrollView) ((ResultPanel) panel).components.elementAt(0)).components.elementAt(0);
	}

	@Test
	public void selectionWrapsAtBothEnds() throws Exception {
		Emulator.menu();
		MessageBox list = MessageBox.getInstance();
		Emulator.press(-1);
		assertEquals(5, list.selectedIndex);
		Emulator.press(56);
		assertEquals(0, list.selectedIndex);
		Emulator.press(-2);
		assertEquals(1, list.selectedIndex);
		Emulator.press(-1);
	}

	@Test
	public void aboutFillsItsPlaceholdersAndOkCloses() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		MessageBox.getInstance().selectItem(4);
		Emulator.press(-5);
		assertEquals(3, menu.stateId);
		Board about = (Board) menu.children.elementAt(0);
		String shown = text(about).text;
		assertTrue(shown, shown.indexOf("1.0.0") > 0 && shown.indexOf("Total score: 0") > 0);
		// no left label here: the left soft key does nothing
		Emulator.press(-6);
		assertEquals(3, menu.stateId);
		Emulator.press(-7);
		assertEquals(1, menu.stateId);
		// the list keeps its selection when shown again, and the panel is the cached one
		assertEquals(4, MessageBox.getInstance().selectedIndex);
		Emulator.press(-7);
		assertSame(about, menu.children.elementAt(0));
		Emulator.press(-7);
	}

	@Test
	public void longTextKeepsItsScrollBarAndScrolls() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		menu.showState(2);
		ResultPanel help = (ResultPanel) menu.children.elementAt(0);
		ScrollView view = (ScrollView) help.components.elementAt(0);
		assertEquals(2, help.components.size());
		Emulator.press(-2);
		Emulator.press(-2);
		assertEquals(20, view.scroll);
		Emulator.press(-1);
		assertEquals(10, view.scroll);
		menu.closeScreen();
		menu.showState(4);
		assertEquals(1, ((ResultPanel) menu.children.elementAt(0)).components.size());
		menu.closeScreen();
	}

	@Test
	public void exitAsksAndNoGoesBack() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		Emulator.press(-6);
		assertEquals(40, menu.stateId);
		Emulator.press(-6);
		assertEquals(1, menu.stateId);
		// a pointer press where a left label is shown acts as the left soft key
		InputManager.getInstance().keyPressed(InputManager.POINTER, true);
		assertEquals(40, menu.stateId);
		menu.closeScreen();
	}

	// a soft key that comes while another thread changes the state meets the whole new state: here
	// the main menu and then the final score, as the game thread shows them at the game's end
	@Test
	public void aSoftKeyWaitsForAStateChangeOnAnotherThread() throws Exception {
		final MenuScreen2 menu = Emulator.menu();
		final boolean[] changing = {false};
		Thread over = new Thread() {
			public void run() {
				synchronized (menu) {
					menu.showMainMenu();
					changing[0] = true;
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {
					}
					menu.showState(8);
				}
			}
		};
		over.start();
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return changing[0];
			}
		}));
		// OK on the final score goes back to the main menu; on the main menu it would start a game
		Emulator.press(-7);
		over.join();
		assertEquals(1, menu.stateId);
	}
}
