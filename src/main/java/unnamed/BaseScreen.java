package unnamed;

// a screen of the game, entered and left
public class BaseScreen {
	public boolean active;

	public void onEnter() {
		active = true;
	}

	public void onExit() {
		active = false;
	}
}
