package unnamed;

// component 16 (state 12, an online failure) is the score table's text view showing the failure
public final class MoveAreaSelect {
	public static final SoulSelectButton getInstance() {
		return SoulSelectButton.getInstance();
	}
}
