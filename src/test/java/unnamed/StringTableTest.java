/*
 * Writes UTF-16 locale files into target/test-classes, sets microedition.locale, loads a new
 * StringTable and reads strings back by index. Indices 0, 1 and 2 stand for IDT_MENU_START_GAME,
 * IDT_MENU_OPTIONS and IDT_MENU_HELP. A key with no entry comes back as its own name.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.FileOutputStream;

import org.junit.Test;

// the locale files: entries, line breaks, unknown keys, and the fallback from xx-yy to xx to en
public class StringTableTest {
	private static void write(String name, String text) throws Exception {
		FileOutputStream out = new FileOutputStream("target/test-classes/" + name);
		// A big-endian byte order mark, which matches the UTF-16BE text written after it.
		out.write(new byte[] {(byte) 0xFE, (byte) 0xFF});
		out.write(text.getBytes("UTF-16BE"));
		out.close();
	}

	private static StringTable load(String locale) {
		System.setProperty("microedition.locale", locale);
		StringTable table = new StringTable();
		table.loadStrings();
		return table;
	}

	@Test
	public void readsEntriesOfTheLocaleFile() throws Exception {
		Emulator.start();
		write("zz.txt", "IDT_MENU_START_GAME \"Go\\nnow\"\r\nIDT_NOT_A_KEY \"x\"\r\nIDT_MENU_OPTIONS=\"Set\"\r\n");
		StringTable table = load("ZZ-QQ");
		// Both the space and the '=' separator are read, the escaped \n becomes a real line break,
		// and the unknown key IDT_NOT_A_KEY is skipped.
		assertEquals("Go\nnow", table.getString(0));
		assertEquals("Set", table.getString(1));
		assertEquals("IDT_MENU_HELP", table.getString(2));
	}

	@Test
	public void fallsBackToTheLanguageThenEnglish() throws Exception {
		Emulator.start();
		write("yy.txt", "IDT_MENU_HELP \"Language\"\r\n");
		write("yy-rr.txt", "IDT_MENU_HELP \"Region\"\r\n");
		assertEquals("Region", load("yy-rr").getString(2));
		assertEquals("Language", load("yy-ss").getString(2));
		// qq-ss has neither a region file nor a language file, so the English Help is used.
		assertEquals("Help", load("qq-ss").getString(2));
	}
}
