/*
 * Holds the game's 88 display strings by id. The constructor fills each slot with its key name,
 * but only when Context.isLoaded() is true. loadStrings picks a locale file, decodes it as 16-bit
 * big-endian text, parses key = "value" pairs and replaces the slot whose current text equals the
 * key. Slots whose key is absent from the file keep the key name as their text.
 */
package unnamed;

import com.alvazo.pinball.GameMIDlet;

import java.io.IOException;
import java.io.InputStream;

public final class StringTable extends Resource {
  public String[] strings;

  public StringTable() {
    // If Context.isLoaded() is false, every slot stays null.
    strings = new String[88];

    if(Context.isLoaded()) {
      strings[0] = "IDT_MENU_START_GAME";
      strings[1] = "IDT_MENU_OPTIONS";
      strings[2] = "IDT_MENU_HELP";
      strings[3] = "IDT_MENU_BEST_SCORES";
      strings[4] = "IDT_MENU_EXIT";
      strings[5] = "IDT_MENU_CREDITS";
      strings[6] = "IDT_MENU_ABOUT";
      strings[7] = "IDT_MENU_LOCAL_SCORES";
      strings[8] = "IDT_MENU_WORLD_SCORES";
      strings[9] = "IDT_CREDITS";
      strings[10] = "IDT_ABOUT";
      strings[11] = "IDT_HELP";
      strings[12] = "IDT_MENU_BACK";
      strings[13] = "IDT_GAME_MAIN_SUCCEEDED";
      strings[14] = "IDT_GAME_MAIN_FAILED";
      strings[15] = "IDT_GAME_BONUS_SUCCEEDED";
      strings[16] = "IDT_GAME_BONUS_FAILED";
      strings[17] = "IDT_GAMARAMA_INTRO";
      strings[18] = "IDT_GAMARAMA_ERROR_USEREXIST";
      strings[19] = "IDT_GAMARAMA_ERROR_GENERIC";
      strings[20] = "IDT_GAMARAMA_CONNECT";
      strings[21] = "IDT_GAMARAMA_ERROR_NETWORK";
      strings[22] = "IDT_GAMARAMA_ERROR_UNKNOWN_SYSTEM";
      strings[23] = "IDT_GAMARAMA_ERROR_UNKNOWN_GAMARAMA";
      strings[24] = "IDT_SOFTBUTTON_OK";
      strings[25] = "IDT_SOFTBUTTON_INVISIBLE";
      strings[26] = "IDT_SOFTBUTTON_SELECT";
      strings[27] = "IDT_SOFTBUTTON_BACK";
      strings[28] = "IDT_SOFTBUTTON_CANCEL";
      strings[29] = "IDT_SOFTBUTTON_SYNC";
      strings[30] = "IDT_WORLDTABLE_NOENTRIES";
      strings[31] = "IDT_ENTERNAME";
      strings[32] = "IDT_GAME_BONUS1_SELECTED";
      strings[33] = "IDT_GAME_BONUS2_SELECTED";
      strings[34] = "IDT_GAME_BONUS3_SELECTED";
      strings[35] = "IDT_GAME_BONUS4_SELECTED";
      strings[36] = "IDT_GAME_BONUS5_SELECTED";
      strings[37] = "IDT_MUST_ENTER_NAME";
      strings[38] = "IDT_MENU_PAUSE_CONTINUE";
      strings[39] = "IDT_MENU_PAUSE_OPTIONS";
      strings[40] = "IDT_MENU_PAUSE_EXIT";
      strings[41] = "IDT_MISSION1_MAIN";
      strings[42] = "IDT_MISSION1_BONUS";
      strings[43] = "IDT_MISSION2_MAIN";
      strings[44] = "IDT_MISSION2_BONUS";
      strings[45] = "IDT_MISSION3_MAIN";
      strings[46] = "IDT_MISSION3_BONUS";
      strings[47] = "IDT_MISSION4_MAIN";
      strings[48] = "IDT_MISSION4_BONUS";
      strings[49] = "IDT_MISSION5_MAIN";
      strings[50] = "IDT_MISSION5_BONUS";
      strings[51] = "IDT_MISSION_OBJECTIVE_COMPLETED";
      strings[52] = "IDT_MISSION_BALL_LOST";
      strings[53] = "IDT_MISSION_TILT";
      strings[54] = "IDT_EMPTY";
      strings[55] = "IDT_BONUS_ADDED";
      strings[56] = "IDT_MISSION_BONUS_SUCCEEDED";
      strings[57] = "IDT_MISSION_BONUS_FAILED";
      strings[58] = "IDT_DEBUG_MENU_BONUS1";
      strings[59] = "IDT_DEBUG_MENU_BONUS2";
      strings[60] = "IDT_DEBUG_MENU_BONUS3";
      strings[61] = "IDT_DEBUG_MENU_BONUS4";
      strings[62] = "IDT_DEBUG_MENU_BONUS5";
      strings[63] = "IDT_DEBUG_MENU_GAME_TABLE";
      strings[64] = "IDT_MENU_SOUND_LOUD";
      strings[65] = "IDT_MENU_SOUND_NORMAL";
      strings[66] = "IDT_MENU_SOUND_QUIET";
      strings[67] = "IDT_MENU_SOUND_ON";
      strings[68] = "IDT_MENU_SOUND_OFF";
      strings[69] = "IDT_MENU_VIBRO_ON";
      strings[70] = "IDT_MENU_VIBRO_OFF";
      strings[71] = "IDT_MENU_SOUND";
      strings[72] = "IDT_GAME_TABLE_LOADING1";
      strings[73] = "IDT_GAME_TABLE_LOADING2";
      strings[74] = "IDT_GAME_TABLE_LOADING3";
      strings[75] = "IDT_MENU_INSTANT_GAME";
      strings[76] = "IDT_BONUS_COMPLETED";
      strings[77] = "IDT_MISSION_INSTANT";
      strings[78] = "IDT_EVEL_BONUS";
      strings[79] = "IDT_REBOUND_BONUS";
      strings[80] = "IDT_BUMPER_BONUS";
      strings[81] = "IDT_MENU_NORMAL_GAME";
      strings[82] = "IDT_BONUS_MESSAGE";
      strings[83] = "IDT_SOFTBUTTON_EXIT";
      strings[84] = "IDT_EXIT_GAME";
      strings[85] = "IDT_SOFTBUTTON_YES";
      strings[86] = "IDT_SOFTBUTTON_NO";
      strings[87] = "IDT_SOUND_ENABLE";
    }
  }

  public final String getString(int id) {
    // Ids run from 0 to 87; any other id throws ArrayIndexOutOfBoundsException.
    return strings[id];
  }

  public final boolean loadStrings() {
    try {
      InputStream file = openLocaleFile(getLocale().toLowerCase());
      byte[] data = new byte[file.available()];
      file.read(data);
      file.close();
      // The first two bytes are skipped and each following pair forms one char: 10 bytes give 4
      // chars, and a trailing odd byte is dropped.
      char[] text = new char[(data.length - 2) / 2];
      for(int i = 0; i < text.length; i++) {
        byte b0 = data[(i << 1) + 2];
        byte b1 = data[((i << 1) + 2) + 1];
        // Turns the signed byte into 0 to 255 before the shift: for example, -1 becomes 255.
        int b0b = b0 >= 0 ? b0 : 0x100 + b0;
        int b1b = b1 >= 0 ? b1 : 0x100 + b1;
        text[i] = (char)((b0b << 8) | b1b);
      }

      for(int i = 0; i < text.length; i++) {
        // The key runs from i up to the first space, tab or '=', stopping at the last char at
        // most.
        int e = i;
        for(;
            e < (text.length - 1) && text[e] != ' ' && text[e] != '\t' && text[e] != '='; e++);
        if(e == text.length) {
          return true;
        }
        String key = new String(text, i, e - i);
        // Moves from the key's start to the opening quote, passing the '=' and any blanks.
        for(; i < (text.length - 1) && text[i] != '"'; i++);
        if(i == text.length) {
          return true;
        }
        i++;
        for(e = i; e < (text.length - 1) && text[e] != '"'; e++);
        if(e == text.length) {
          return true;
        }
        String s = new String(text, i, e - i);
        // With the loop's own i++, the next key starts three chars after the closing quote, which
        // passes a two-char line break such as CR LF.
        i = e + 2;
        // The two chars backslash and n in the file become a newline.
        s = replaceAll(s, "\\n", "\n");

        // The first slot whose text equals the key takes the value, and an unknown key is ignored.
        // A key repeated in the file matches again only if its value equals the key, since the
        // slot now holds the value.
        for(int j = 0; j < 88; j++) {
          if(strings[j].equals(key)) {
            strings[j] = s;
            break;
          }
        }
      }
    } catch(IOException e) {
      // A read error is printed and the method still returns true, leaving the slots as they were.
      e.printStackTrace();
    }
    return true;
  }

  private String getLocale() {
    String override = GameMIDlet.getInstance().appProperty("Force-Locale");
    // A missing or empty Force-Locale attribute falls back to the microedition.locale system
    // property.
    if(override == null || override.equals("")) {
      return System.getProperty("microedition.locale");
    }
    return override;
  }

  public static final String replaceAll(String str, String old, String nstr) {
    int index;
    while((index = str.indexOf(old)) >= 0) {
      // Replaces the first match on each pass until none is left: "a\nb" with the two-char
      // sequence becomes a, newline, b.
      str = str.substring(0, index) + nstr + str.substring(index + old.length(), str.length());
    }
    return str;
  }

  private InputStream openLocaleFile(String locale) {
    InputStream stream;
    // Tries the full lower-cased locale, then its first two letters, then English: "fr-fr" looks
    // for /fr-fr.txt, then /fr.txt, then /en.txt.
    if((stream = getClass().getResourceAsStream("/" + locale + ".txt")) != null) {
      return stream;
    }
    if((stream = getClass().getResourceAsStream("/" + locale.substring(0, 2) + ".txt")) != null) {
      return stream;
    }
    return getClass().getResourceAsStream("/en.txt");
  }
}
