package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the bonus dials in a row, each a needle over its anchor's window (1.5 each side, 8 px a
 * unit): black while it has not been stopped, then green when near, red when not. Once the round
 * is over the outcome (string 15 or 16) shows above them.
 */
public final class GameRenderer extends Renderer {
	public GameScreen screen;

	public GameRenderer(GameScreen screen) {
		this.screen = screen;
	}

	public final void begin() {
	}

	public final void end() {
		Graphics g = BaseCanvas.getCanvas().graphics;
		int width = MenuScreen2.getInstance().getWidth();
		int top = MenuScreen2.getInstance().getHeight() / 2;
		for (int i = 0; i < 4; i++) {
			Oscillator dial = screen.getDial(i);
			int x = width * (2 * i + 1) / 8;
			g.setColor(0xFFFFFF);
			g.fillRect(x - 18, top, 36, 16);
			g.setColor(0x5D76C5);
			g.drawRect(x - 12, top, 24, 15);
			g.setColor(i > screen.selected ? 0 : dial.isNear(dial.current) ? 0x00A000 : 0xC00000);
			g.fillRect(x + (int) (dial.current.x * 8) - 1, top, 3, 16);
		}
		if (!screen.active) {
			g.setColor(0);
			g.drawString(StringTable.getInstance().getString(screen.hits == 4 ? 15 : 16), width / 2, top - 18, Graphics.TOP | Graphics.HCENTER);
		}
	}
}
