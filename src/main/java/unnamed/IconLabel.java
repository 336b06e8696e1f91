/*
 * Holds a soft key's label text, taken from the string table, and paints it in its style's font
 * and colour at the board's top-left corner.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

// the label of a soft key
public final class IconLabel extends Board {
	private String text;
	private TextStyle style;

	public static final IconLabel create(int id, TextStyle style) {
		IconLabel label = new IconLabel();
		label.style = style;
		label.setIcon(StringTable.getInstance().getString(id));
		return label;
	}

	public final void setIcon(String text) {
		this.text = text;
	}

	/**
	 * The size follows the text and the font, so setIcon must run first, as create does.
	 */
	public final int measureWidth() {
		return style.font.stringWidth(text);
	}

	public final int measureHeight() {
		return style.font.getHeight();
	}

	public final void paint(Graphics g) {
		g.setFont(style.font);
		g.setColor(style.colour);
		g.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
	}
}
