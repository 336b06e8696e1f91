// Stand-in for JSR 184's Camera, rendering nothing.
package javax.microedition.m3g;

public class Camera extends Node {
	public void setPerspective(float fovy, float aspectRatio, float near, float far) {
	}
}
