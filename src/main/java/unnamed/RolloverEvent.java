package unnamed;

// table event for the part of the given index
public final class RolloverEvent {
	public int index;

	public RolloverEvent(int index) {
		this.index = index;
	}
}
