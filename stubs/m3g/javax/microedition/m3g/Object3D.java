// Stand-in for JSR 184's Object3D, rendering nothing.
package javax.microedition.m3g;

public abstract class Object3D {
	private int userID;

	public Object3D find(int userID) {
		return this.userID == userID ? this : null;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}

	public int animate(int time) {
		return 0;
	}
}
