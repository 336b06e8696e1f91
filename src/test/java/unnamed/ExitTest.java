package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

// YES to the exit question ends the game loop, unloads and reports the MIDlet destroyed
public class ExitTest {
	@Test
	public void yesEndsTheGame() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		final Object game = MIDletBridge.getCurrentMIDlet();
		Emulator.press(-6);
		Emulator.press(-7);
		assertEquals(41, menu.stateId);
		assertTrue(Emulator.waitFor(new Emulator.Until() {
			public boolean done() {
				return MIDletBridge.getCurrentMIDlet() != game;
			}
		}));
		assertNull(WorldManager.getInstance().world);
	}
}
