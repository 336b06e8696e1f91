package unnamed;

// the pause sign of the table view
public final class Pause extends Sprite2 {
	public Pause() {
		super(51);
	}
}
