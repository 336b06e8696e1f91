/*
 * Names a rectangle of an image by its top-left corner, width and height; the constructor stores
 * the values as given, with no checks.
 */
package unnamed;

import javax.microedition.lcdui.Image;

// a region of an image
public final class Sprite {
	public Image image;
	public int x;
	public int y;
	public int width;
	public int height;

	public Sprite(Image image, int x, int y, int width, int height) {
		this.image = image;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
