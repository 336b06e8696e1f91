package unnamed;

import javax.microedition.lcdui.Font;

// a font size and colour for text
public final class TextStyle {
	public Font font;
	public int colour;

	// size is a Font size: Font.SIZE_SMALL (8), SIZE_MEDIUM (0) or SIZE_LARGE (16)
	public static final TextStyle create(int size, Rgb colour) {
		TextStyle style = new TextStyle();
		style.font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, size);
		style.colour = colour.value;
		return style;
	}
}
