package unnamed;

// component of MenuScreen2
public final class SoulSelectButton extends Board {
	private static SoulSelectButton instance = new SoulSelectButton();

	public static final SoulSelectButton getInstance() {
		return instance;
	}
}
