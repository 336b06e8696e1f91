package unnamed;

/**
 * Screen of four dials (Oscillators 0 to 3), one swinging at a time. selected is the dial stopped
 * last (-1 before the first); an index outside 0 to 3 gives a still dial, so the turns past the last
 * dial move nothing. hits counts the dials stopped near their anchors.
 */
public class DialScreen extends BaseScreen {
	public int selected;
	public boolean visible;
	public int hits;
	private Oscillator[] dials = {new Oscillator(), new Oscillator(), new Oscillator(), new Oscillator()};
	private Oscillator still = new Oscillator();

	public final Oscillator getDial(int index) {
		return index >= 0 && index < dials.length ? dials[index] : still;
	}

	// a new round: every dial still at its anchor, none stopped yet
	public void onEnter() {
		for (int i = 0; i < dials.length; i++) {
			dials[i].start(new Vec2(), 2);
			dials[i].setSwinging(false);
		}
		selected = -1;
		hits = 0;
		active = visible = true;
	}

	public void update(float deltaTime) {
	}

	// SELECT: the swinging dial stops (onExit starts the next) and is judged; the last ends the round
	public final void select() {
		selected++;
		onExit();
		Oscillator dial = getDial(selected);
		if (dial.isNear(dial.current)) {
			hits++;
		}
		active = selected < dials.length - 1;
	}
}
