package unnamed;

// table event for the part of the given index
public final class TargetHitEvent {
	public int index;

	public TargetHitEvent(int index) {
		this.index = index;
	}
}
