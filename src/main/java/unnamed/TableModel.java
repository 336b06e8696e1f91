package unnamed;

/**
 * Shapes of the table, loaded at start.
 */
public final class TableModel {
	private static TableModel instance = new TableModel();

	public boolean loaded;

	public static final TableModel getInstance() {
		return instance;
	}

	public final void load() {
		loaded = true;
	}

	public final void unload() {
		loaded = false;
	}
}
