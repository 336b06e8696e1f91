package unnamed;

// points of the game in play
public final class Score {
	public int total;

	public final void add(int points) {
		total += points;
	}
}
