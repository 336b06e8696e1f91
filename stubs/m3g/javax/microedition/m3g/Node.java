// Stand-in for JSR 184's Node, rendering nothing.
package javax.microedition.m3g;

public abstract class Node extends Object3D {
	Node parent;
	private float x, y, z;

	/**
	 * The flag is ignored in this stub; in JSR 184 it is stored and reported by
	 * isRenderingEnabled.
	 */
	public void setRenderingEnable(boolean enable) {
	}

	public Node getParent() {
		return parent;
	}

	public void getTranslation(float[] xyz) {
		xyz[0] = x;
		xyz[1] = y;
		xyz[2] = z;
	}

	public void setTranslation(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
