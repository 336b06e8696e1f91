/*
 * Ball body that drifts on each update by the sine of the launcher's two angles plus gravity. It
 * is lost once its speed on either axis exceeds 2.1.
 */
package unnamed;

public class Ball extends Body {
  public boolean outOfBounds;
  public Launcher launcher;

  private Vec2 offset;

  public Ball() {
    outOfBounds = false;
    offset = new Vec2();
  }

  public final void activate() {
    outOfBounds = false;
    super.activate();
  }

  public final void reset() {
    super.reset();
    position.set(0.0f, 0.0f);
    velocity.set(1.6f, 1.7f);
  }

  public final void stop() {
    super.stop();
  }

  public final void update(float deltaTime) {
    float sy = launcher.angleY;
    float sx = launcher.angleX;
    offset.set((float)Math.sin(sx), (float)Math.sin(sy));
    offset.add(Rgb.gravity);
    offset.scale(deltaTime);
    // Subtracts the scaled offset from position directly and leaves velocity to step.
    position.sub(offset);
  }

  public final boolean isSolid() {
    return false;
  }

  public final void step(float deltaTime) {
    super.step(deltaTime);

    // The flag keeps lose from running on every later step. For example, velocity (2.2, 0) loses,
    // while the reset speed (1.6, 1.7) does not.
    if(!outOfBounds && (Math.abs(velocity.x) > 2.1f || Math.abs(velocity.y) > 2.1f)) {
      lose();
    }
  }

  public void lose() {
    outOfBounds = true;
    Game.getScene().reset();
    launcher.release();
  }
}
