package unnamed;

// the timer of the table view
public final class Timer extends Sprite2 {
	public Timer() {
		super(38);
	}
}
