package unnamed;

/**
 * Moves the table view's cursor: offset is how far it moved since the last frame.
 */
public class Renderer {
	public Point offset = new Point();

	public boolean load() {
		return true;
	}

	public void init() {
		offset.set((short) 0, (short) 0);
	}

	public void begin() {
	}

	public void end() {
		offset.set((short) 0, (short) 0);
	}

	public void dispose() {
	}
}
