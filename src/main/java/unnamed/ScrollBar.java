/*
 * Fills its whole box with the track colour. It draws the thumb only when the target's content is
 * taller than its view, and target must be set before paint.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Scroll bar beside a ScrollView: the thumb shows which part of the content is in view.
 */
public final class ScrollBar extends Board {
	public ScrollView target;
	public int barWidth = 5;
	private int thumb;
	private int outline;
	private int track;

	public static final ScrollBar create(Rgb thumb, Rgb outline, Rgb track) {
		ScrollBar bar = new ScrollBar();
		bar.thumb = thumb.value;
		bar.outline = outline.value;
		bar.track = track.value;
		return bar;
	}

	public final void paint(Graphics g) {
		g.setColor(track);
		g.fillRect(x, y, width, height);
		int content = target.contentHeight();
		if (content <= target.height) {
			return;
		}
		// The scroll and the view height are scaled by bar height over content height. With bar
		// 100, view 50, content 200 and scroll 50, the thumb's top is y+25 and its length is 25.
		int top = y + height * target.scroll / content;
		int size = height * target.height / content;
		g.setColor(thumb);
		g.fillRect(x, top, width, size);
		g.setColor(outline);
		g.drawRect(x, top, width - 1, size - 1);
	}
}
