package unnamed;

// a bonus of the table, awarded once
public final class Bonus {
	public boolean awarded;
}
