package unnamed;

// the renderer of the bonus dial screen
public final class GameRenderer extends Renderer {
	public GameScreen screen;

	public GameRenderer(GameScreen screen) {
		this.screen = screen;
	}
}
