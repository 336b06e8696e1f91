/*
 * Takes its region from the current RegionSource when built, sized to one copy of the image, and
 * gives the region back on dispose.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * An image region of ImageBank, repeated over the panel's size.
 */
public class ImagePanel extends Board {
	public Sprite sprite;
	public int imageHeight;
	private int key;

	public ImagePanel(int key) {
		this.key = key;
		sprite = RegionSource.current().getRegion(key);
		imageHeight = sprite.height;
		setSize(sprite.width, sprite.height);
	}

	public static final ImagePanel fromResource(int key) {
		return new ImagePanel(key);
	}

	public void dispose() {
		RegionSource.current().release(key);
	}

	public void paint(Graphics g) {
		for (int ty = 0; ty < height; ty += sprite.height) {
			for (int tx = 0; tx < width; tx += sprite.width) {
				// The last tile of a row or column is cut to what is left: width 50 with 20 px
				// tiles draws 20, 20, then 10.
				BaseCanvas.getCanvas().draw(sprite, 0, 0, Math.min(sprite.width, width - tx), Math.min(sprite.height, height - ty), x + tx, y + ty);
			}
		}
	}
}
