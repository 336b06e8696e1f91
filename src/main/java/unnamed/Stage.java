package unnamed;

// the table view's drawing area
public final class Stage {
	private static Stage instance = new Stage();

	public StageView view = new StageView();

	public static final Stage getInstance() {
		return instance;
	}
}
