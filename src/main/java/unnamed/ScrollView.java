/*
 * Attaching resets scroll to 0 and takes the KeyRouter focus, and detaching gives it back.
 * contentHeight sums the children's measured heights.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A view of its content cut to its own box; UP and DOWN scroll it while it has the focus.
 */
public final class ScrollView extends BoardGroup implements KeyHandler {
	private static final int STEP = 10;

	public int scroll;

	public static final ScrollView create() {
		return new ScrollView();
	}

	public final void attach() {
		super.attach();
		scroll = 0;
		KeyRouter.getInstance().register(this);
	}

	public final void detach() {
		KeyRouter.getInstance().unregister(this);
		super.detach();
	}

	public final boolean handleKey(int keyCode) {
		int step;
		if (keyCode == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
			step = -STEP;
		} else if (keyCode == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
			step = STEP;
		} else {
			return true;
		}
		// min runs before max, so content shorter than the view pins scroll at 0. With content 30,
		// view 50 and step 10, min gives -20 and max gives 0.
		scroll = Math.max(0, Math.min(scroll + step, contentHeight() - height));
		return false;
	}

	public final int contentHeight() {
		int result = 0;
		for (int i = 0; i < components.size(); i++) {
			result += ((Board) components.elementAt(i)).measureHeight();
		}
		return result;
	}

	public final void paint(Graphics g) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x, y, width, height);
		// Children are drawn shifted up by scroll, inside the clip set just above. The translation
		// and the caller's clip are put back afterwards.
		g.translate(0, -scroll);
		super.paint(g);
		g.translate(0, scroll);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}
}
