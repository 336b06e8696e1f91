package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;

// YES to the exit question ends the game loop, unloads and reports the MIDlet destroyed
public class ExitTest {
	@Test
	public void yesEndsTheGame() throws Exception {
		MenuScreen2 menu = Emulator.menu();
		Object game = MIDletBridge.getCurrentMIDlet();
		Emulator.press(-6);
		Emulator.press(-7);
		assertEquals(41, menu.stateId);
		for (int i = 0; i < 50 && MIDletBridge.getCurrentMIDlet() == game; i++) {
			Thread.sleep(100);
		}
		assertNotSame(game, MIDletBridge.getCurrentMIDlet());
		assertNull(WorldManager.getInstance().world);
	}
}
