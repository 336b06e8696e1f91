package unnamed;

/**
 * Screen of four dials, one selected at a time.
 */
public class DialScreen extends BaseScreen {
	public int selected;
	public boolean visible;
	private Oscillator[] dials = {new Oscillator(), new Oscillator(), new Oscillator(), new Oscillator()};

	public final Oscillator getDial(int index) {
		return dials[index];
	}

	public void onEnter() {
		active = true;
		visible = true;
	}

	public void update(float deltaTime) {
	}
}
