package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.m3g.Camera;

public final class Utils {
	// a perspective for the whole screen
	public static final void setupCamera(Camera camera) {
		camera.setPerspective(60.0f, (float) Viewport.getWidth() / Viewport.getHeight(), 0.1f, 100.0f);
	}

	/**
	 * Breaks text into lines no wider than width, at line breaks and between words. A word wider
	 * than width gets a line of its own.
	 */
	public static final String[] wrapText(String text, Font font, int width) {
		Vector lines = new Vector();
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}
			String line = "";
			int i = start;
			while (i < end) {
				int space = text.indexOf(' ', i);
				if (space < 0 || space > end) {
					space = end;
				}
				String word = text.substring(i, space);
				String joined = line.length() == 0 ? word : line + " " + word;
				if (line.length() > 0 && font.stringWidth(joined) > width) {
					lines.addElement(line);
					line = word;
				} else {
					line = joined;
				}
				i = space + 1;
			}
			lines.addElement(line);
			start = end + 1;
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
