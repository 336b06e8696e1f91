package unnamed;

// component of MenuScreen2
public final class BattlefieldCursor extends Board {
	private static BattlefieldCursor instance = new BattlefieldCursor();

	public static final BattlefieldCursor getInstance() {
		return instance;
	}
}
