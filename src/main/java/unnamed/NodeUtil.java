/*
 * Copies translations between M3G group nodes and Vec3 values, and moves a node under a new
 * parent.
 */
package unnamed;

import javax.microedition.m3g.Group;

// moves scene nodes
public final class NodeUtil {
	/**
	 * One scratch array shared by every getTranslation call.
	 */
	private static float[] xyz = new float[3];

	public static final Vec3 getTranslation(Vec3 out, Group node) {
		node.getTranslation(xyz);
		out.x = xyz[0];
		out.y = xyz[1];
		out.z = xyz[2];
		return out;
	}

	public static final void setTranslation(Group node, Vec3 t) {
		node.setTranslation(t.x, t.y, t.z);
	}

	public static final void reparent(Group node, Group parent) {
		((Group) node.getParent()).removeChild(node);
		parent.addChild(node);
	}
}
