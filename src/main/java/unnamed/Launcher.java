package unnamed;

// plunger lane that serves each ball onto the spring, and ends the game after the last one
public final class Launcher {
	public float angleX;
	public float angleY;

	public final void release() {
		Game game = Game.getInstance();
		Ball ball = Game.getBallManager().getActiveBall();
		if (game.balls == 0) {
			ball.stop();
			game.over();
			return;
		}
		game.balls--;
		ball.position.set(4.213f, -4.475f);
		ball.velocity.set(0, 0);
		ball.activate();
	}
}
