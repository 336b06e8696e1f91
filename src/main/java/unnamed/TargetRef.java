package unnamed;

// names a target by its type (1 rollover, 2 bumper, 3 target) and index
public final class TargetRef {
	public int type;
	public int index;

	public TargetRef(int type, int index) {
		this.type = type;
		this.index = index;
	}
}
