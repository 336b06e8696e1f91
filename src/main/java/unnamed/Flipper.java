package unnamed;

// a flipper: it turns towards its raised angle while held and back to rest when let go
public final class Flipper {
	public float angle;
	public float restAngle;
	public float raisedAngle;
	public boolean raised;

	public final float targetAngle() {
		return raised ? raisedAngle : restAngle;
	}
}
