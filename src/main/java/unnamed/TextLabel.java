package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A text of the string table, wrapped to its width. Placeholders are filled by replace; reset
 * takes the text from the table again.
 */
public final class TextLabel extends Board {
	private int id;
	private TextStyle style;
	public String text;

	public static final TextLabel create(int id, TextStyle style) {
		TextLabel label = new TextLabel();
		label.id = id;
		label.style = style;
		label.reset();
		return label;
	}

	public final void reset() {
		text = StringTable.getInstance().getString(id);
	}

	public final void replace(String key, String value) {
		text = StringTable.replaceAll(text, key, String.valueOf(value));
	}

	public final int getTextHeight() {
		return Utils.wrapText(text, style.font, width).length * style.font.getHeight();
	}

	public final int measureHeight() {
		return getTextHeight();
	}

	public final void paint(Graphics g) {
		String[] lines = Utils.wrapText(text, style.font, width);
		g.setFont(style.font);
		g.setColor(style.colour);
		for (int i = 0; i < lines.length; i++) {
			g.drawString(lines[i], x, y + i * style.font.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
	}
}
