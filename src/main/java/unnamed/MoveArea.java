package unnamed;

// component of MenuScreen2
public final class MoveArea extends Board {
	private static MoveArea instance = new MoveArea();

	public static final MoveArea getInstance() {
		return instance;
	}
}
