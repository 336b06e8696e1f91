package unnamed;

// what the table view draws over the table
public final class Hud {
	public Rect bounds = new Rect();

	public boolean load() {
		return true;
	}

	public void render() {
	}
}
