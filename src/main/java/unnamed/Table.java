/*
 * Holds the table's lights as four rows of six Targets, indexed by a TargetRef's type and then its
 * index, and four Bonus flags indexed by id. All of them are built once in the constructor, and
 * reset clears them in place.
 */
package unnamed;

// targets and bonuses of the loaded table
public final class Table {
	private Target[][] targets = new Target[4][6];
	private Bonus[] bonuses = new Bonus[4];

	public Table() {
		for (int i = 0; i < targets.length; i++) {
			for (int j = 0; j < targets[i].length; j++) {
				targets[i][j] = new Target();
			}
		}
		for (int i = 0; i < bonuses.length; i++) {
			bonuses[i] = new Bonus();
		}
	}

	/**
	 * Type must be 0 to 3 and index 0 to 5; anything else throws ArrayIndexOutOfBoundsException.
	 */
	public final Target getTarget(TargetRef ref) {
		return targets[ref.type][ref.index];
	}

	public final Bonus getBonus(int id) {
		return bonuses[id];
	}

	public final void awardBonus(int id) {
		bonuses[id].awarded = true;
	}

	// a new game: every light off, no bonus awarded
	public final void reset() {
		for (int i = 0; i < targets.length; i++) {
			for (int j = 0; j < targets[i].length; j++) {
				targets[i][j].reset();
			}
		}
		for (int i = 0; i < bonuses.length; i++) {
			bonuses[i].awarded = false;
		}
	}
}
