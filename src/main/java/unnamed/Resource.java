package unnamed;

// holds the string table in use
public class Resource {
	private static StringTable instance;

	public static final StringTable getInstance() {
		return instance;
	}

	public static final void setInstance(StringTable table) {
		instance = table;
	}
}
