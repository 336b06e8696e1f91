/*
 * Holds only a loaded flag that load sets and unload clears.
 */
package unnamed;

// the table's effects
public final class Effects {
	public boolean loaded;

	public final void load() {
		loaded = true;
	}

	public final void unload() {
		loaded = false;
	}
}
