package unnamed;

// what a bar shows, and how high it is
public class BarContent {
	public int height;
}
