package unnamed;

// component of MenuScreen2
public final class AcceptNoSelect extends Board {
	private static AcceptNoSelect instance = new AcceptNoSelect();

	public static final AcceptNoSelect getInstance() {
		return instance;
	}
}
