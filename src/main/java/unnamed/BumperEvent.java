package unnamed;

// table event for the part of the given index
public final class BumperEvent {
	public int index;

	public BumperEvent(int index) {
		this.index = index;
	}
}
