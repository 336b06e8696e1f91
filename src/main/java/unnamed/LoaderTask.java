/*
 * Draws the loading bar. show paints a black background and the loading screen image, keeps the
 * bar sprite at the viewport's bottom edge and starts LoadingProgress with itself as a listener.
 * onProgress redraws the bar and flushes, and hide stops LoadingProgress and unregisters.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class LoaderTask implements Lifecycle {
	private Sprite sprite ;
	private Rect rect = new Rect();

	public final void onProgress(float percent) {
		Graphics g = BaseCanvas.getCanvas().graphics;
		BaseCanvas.getCanvas().draw(this.sprite, this.rect.x, this.rect.y);

		g.setColor(0);
		// percent is a fraction: a width of 200 at 0.25 gives 50, so black covers the right 150
		// pixels as the unfilled part.
		int progress = (int) (this.rect.width * percent);
		g.fillRect(this.rect.x + progress, this.rect.y, this.rect.width - progress, this.rect.height);
                GameScreen2.getInstance().flushGraphics();
                Thread.yield();
        }
        
	public final void show() {
		Graphics g = BaseCanvas.getCanvas().graphics;
		Sprite s = ImageBank.current().getRegion(ResourceIds.LOADING_SCREEN);
		g.setColor(0);
		g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
		BaseCanvas.getCanvas().draw(s, 0, 0);
		ImageBank.current().release(ResourceIds.LOADING_SCREEN);
		ImageBank.current().trim();

		this.sprite = ImageBank.current().getRegion(ResourceIds.LOADING_BAR);

		this.rect.x = Viewport.getX();
		this.rect.y = Viewport.getY() + Viewport.getHeight() - sprite.height;
		this.rect.height = this.sprite.height;
		this.rect.width = this.sprite.width;
                LoadingProgress.getInstance().addListener(this);
                LoadingProgress.getInstance().start();
	}

	/**
	 * Stops and unregisters before sprite is cleared.
	 */
	public final void hide() {
                LoadingProgress.getInstance().stop();
                LoadingProgress.getInstance().removeListener(this);
		this.sprite = null;
	}

}
