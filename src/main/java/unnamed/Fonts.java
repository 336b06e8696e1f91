package unnamed;

// the fonts of the text panels
public final class Fonts {
	public static final TextStyle getFont(int size, Rgb colour) {
		return TextStyle.create(size, colour);
	}
}
