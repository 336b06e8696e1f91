package unnamed;

// component of MenuScreen2
public final class MoveAreaExec extends Board {
	private static MoveAreaExec instance = new MoveAreaExec();

	public static final MoveAreaExec getInstance() {
		return instance;
	}
}
