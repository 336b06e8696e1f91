package unnamed;

/**
 * A group of Boards; play shows it on the ScreenStack, over the screen.
 */
public class Panel extends BoardGroup {
	public void play() {
		ScreenStack.getInstance().push(this);
	}
}
