/*
 * Spring surface that draws toward 0.9 while active and, when released, springs back to 0 with an
 * acceleration of -800 times its position. collide treats it as a horizontal floor that sinks as
 * the draw grows. resolve puts the body on the contact point and applies the spring's negated
 * velocity.
 */
package unnamed;

public final class Spring implements Collidable {
  public boolean active;
  public float position;
  public float velocity;

  // the top of the spring when fully drawn: its lane's x and its lowest y
  private static final Vec2 DRAWN_TOP = new Vec2(4.213f, -5.385f);
  private Vec2 scratchVector;
  private Part body;

  public Spring() {
    active = false;
    position = 0.0f;
    velocity = 0.0f;
    scratchVector = new Vec2();
    body = null;
  }

  public final boolean isSolid() {
    return true;
  }

  public final boolean register() {
    Game.getInstance().bodies.add(this);
    return true;
  }

  public final void reset() {
  }

  public final void resolve(Body body, Contact cont) {
    float v = velocity;
    float e;
    // 0.2 while drawing or at rest, 0.75 while snapping back.
    if(v >= 0.0) e = 0.2f;
    else e = 0.75f;
    body.position.set(cont.point);
    body.applyContact(-v, cont.normal, e);
  }

  public final boolean collide(Vec2 position, Vec2 velocity, float deltaTime, Contact cont) {
    if(position.x < DRAWN_TOP.x - 0.25f) {
      return false;
    }

    scratchVector.set(velocity);
    scratchVector.scale(deltaTime);
    scratchVector.add(position);
    // Surface height: position 0 gives -5.385 + 0.9 = -4.485, and a full draw of 0.9 gives -5.385.
    float y = DRAWN_TOP.y - this.position + 0.9f;
    if(scratchVector.y > y) {
      return false;
    }

    cont.normal.set(0.0f, 1.0f);
    cont.body = this;
    // Fraction of the step before impact, floored at 0: moving from y -4.4 to -4.6 over a surface
    // at -4.485 gives 0.085 / 0.2 = 0.425 of deltaTime.
    cont.time = deltaTime * Math.max((position.y - y) / Math.abs(position.y - scratchVector.y), 0.0f);
    cont.point.set(DRAWN_TOP.x, y + 0.01f);
    return true;
  }

  public final void update(float deltaTime) {
    if(active) {
      if(position < 0.9f) {
        velocity = 1.0f;
        position = Math.min(position + velocity * deltaTime, 0.9f);
      } else {
        velocity = 0.0f;
      }
    } else {
      if(position > 0.0f) {
        float accel = -800.0f * position;
        // Position uses the old velocity before velocity is updated. From 0.9 at rest with
        // deltaTime 0.02, accel -720 gives position 0.756 and velocity -14.4.
        position = Math.max(0.0f, position + velocity * deltaTime + 0.5f * accel * deltaTime * deltaTime);
        velocity += accel * deltaTime;
      } else {
        velocity = 0.0f;
      }
    }
  }

  public final void activate() {
    active = true;
  }

  public final void deactivate() {
    active = false;
  }

  public final float getRestitution() {
    return 0.9f;
  }
}
