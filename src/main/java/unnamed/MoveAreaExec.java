package unnamed;

// component 17 (state 13, a sync done) is the score table showing the world scores
public final class MoveAreaExec {
	public static final SoulSelectButton getInstance() {
		return SoulSelectButton.getInstance();
	}
}
