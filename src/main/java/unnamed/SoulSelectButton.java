package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The best scores (components 21, 22 and 17): the local table in state 17, kept in the record
 * store with the player's name, and the world table from the score server in states 18 and 13.
 * SYNC on the world table connects (state 16). As component 16 it shows an online failure (state
 * 12): string 21 with no connection, else 19.
 */
public final class SoulSelectButton extends Board implements ScoreListener {
	private static final String STORE = "scores";
	private static final int SIZE = 5;
	private static SoulSelectButton instance = new SoulSelectButton();

	private String[] names = new String[SIZE];
	private int[] scores = new int[SIZE];
	private int count;
	private TextLabel label;
	// "name score" lines, best first
	public String world = "";

	// reads the profile's name and key and the local table
	private SoulSelectButton() {
		Profile profile = Profile.getInstance();
		try {
			DataInputStream in = Settings.read(STORE);
			if (in != null) {
				profile.name = in.readUTF();
				profile.key = in.readInt();
				count = in.readInt();
				for (int i = 0; i < count; i++) {
					names[i] = in.readUTF();
					scores[i] = in.readInt();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static final SoulSelectButton getInstance() {
		return instance;
	}

	// a game's final score, kept with the player's name when it makes the local table
	public final void submit(int total) {
		int i = count;
		while (i > 0 && scores[i - 1] < total) {
			i--;
		}
		if (i == SIZE) {
			return;
		}
		count = Math.min(count + 1, SIZE);
		System.arraycopy(names, i, names, i + 1, count - 1 - i);
		System.arraycopy(scores, i, scores, i + 1, count - 1 - i);
		names[i] = Profile.getInstance().name;
		scores[i] = total;
		save();
	}

	public final void save() {
		Profile profile = Profile.getInstance();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(profile.name);
			out.writeInt(profile.key);
			out.writeInt(count);
			for (int i = 0; i < count; i++) {
				out.writeUTF(names[i]);
				out.writeInt(scores[i]);
			}
			Settings.write(STORE, bytes);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// the local scores, one a line
	public final String scores() {
		String result = "";
		for (int i = 0; i < count; i++) {
			result += scores[i] + "\n";
		}
		return result;
	}

	// the text shown in the current state: its rows, or string 30 when there are none
	public final String rows() {
		int state = MenuScreen2.getInstance().stateId;
		String result = world;
		if (state == 12) {
			return StringTable.getInstance().getString(Session.getInstance().code == -1 ? 21 : 19);
		}
		if (state == 17) {
			result = "";
			for (int i = 0; i < count; i++) {
				result += names[i] + " " + scores[i] + "\n";
			}
		}
		return result.length() > 0 ? result : StringTable.getInstance().getString(30);
	}

	public final boolean load() {
		label = TextLabel.create(30, Fonts.getFont(Font.SIZE_SMALL, new Rgb(0, 0, 0)));
		label.setPosition(4, 4);
		return true;
	}

	public final void attach() {
		MenuScreen2.getInstance().addListener(this);
	}

	public final void detach() {
		MenuScreen2.getInstance().removeListener(this);
	}

	public final void paint(Graphics g) {
		label.text = rows();
		label.width = MenuScreen2.getInstance().getWidth() - 8;
		label.paint(g);
	}

	public final void onBack() {
		MenuScreen2.getInstance().closeScreen();
	}

	// SYNC on the world table, OK on a failure
	public final void onSelect() {
		if (MenuScreen2.getInstance().stateId == 18) {
			MenuScreen2.getInstance().showState(16);
		} else {
			onBack();
		}
	}
}
