package unnamed;

// the table's moving parts, put back in place when a ball is lost
public final class Scene {
	public int resets;

	public final void reset() {
		resets++;
	}
}
