package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import com.alvazo.pinball.GameMIDlet;

/**
 * The player's choices: sound, volume and vibration, and the name and table used online. The name
 * is asked by a TextBox (string 31) whose commands exist only while it is shown.
 */
public final class Profile implements CommandListener {
	private static Profile instance = new Profile();

	public boolean sound;
	public int volume = 60;
	public boolean vibration = true;
	public String name = "";
	// the name's claim on the server
	public int key;
	// the local scores to send, one a line
	public String scores;
	public int tableId;
	public int levelId;

	public static final Profile getInstance() {
		return instance;
	}

	// applies the volume (0 to 100) to the sound player
	public final void setVolume(int volume) {
		this.volume = volume;
		SoundPlayer player = Audio.getInstance().sound.player;
		if (player != null) {
			player.setVolume(volume);
		}
	}

	// takes the local scores to send, and asks the name when there is none
	public final void prepare() {
		scores = SoulSelectButton.getInstance().scores();
		if (name.length() == 0) {
			TextBox box = new TextBox(StringTable.getInstance().getString(31), "", 16, TextField.ANY);
			box.addCommand(new Command(StringTable.getInstance().getString(24), Command.OK, 1));
			box.addCommand(new Command(StringTable.getInstance().getString(27), Command.BACK, 1));
			box.setCommandListener(this);
			GameMIDlet.getInstance().display.setCurrent(box);
		}
	}

	public final boolean isReady() {
		return name.length() > 0;
	}

	// drops the scores once sent
	public final void reset() {
		scores = null;
	}

	// OK on the name: an empty one shows state 20, a name is kept and the session starts (step 2)
	public final void commandAction(Command command, Displayable box) {
		GameMIDlet.getInstance().updateDisplay();
		if (command.getCommandType() == Command.OK) {
			name = ((TextBox) box).getString().trim();
			if (name.length() == 0) {
				MenuScreen2.getInstance().showState(20);
			} else {
				key = new Random().nextInt();
				SoulSelectButton.getInstance().save();
				Session.getInstance().ask(2);
			}
		}
	}
}
