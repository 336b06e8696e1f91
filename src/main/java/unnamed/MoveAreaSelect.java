package unnamed;

// component of MenuScreen2
public final class MoveAreaSelect extends Board {
	private static MoveAreaSelect instance = new MoveAreaSelect();

	public static final MoveAreaSelect getInstance() {
		return instance;
	}
}
