package unnamed;

// the status bar over the table
public final class StatusBar extends BarContainer {
	private static StatusBar instance = new StatusBar();

	public static final StatusBar getInstance() {
		return instance;
	}
}
