package unnamed;

// a bar along the screen with its content
public class BarContainer extends Board {
	public BarContent content = new BarContent();
}
