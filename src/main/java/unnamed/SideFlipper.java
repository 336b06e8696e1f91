/*
 * Sprite for one pose of a flipper; its id packs side, direction and slot, so side 1, direction 1,
 * slot 0 gives 6. Every queue and draw call first runs onStep, which activates or deactivates the
 * sprite by whether the flipper sits at its target angle. The sprite then draws only when
 * selected, and queues only when not selected and of the matching kind.
 */
package unnamed;

public final class SideFlipper extends Sprite2 {
  private int side;
  private int direction;
  private Flipper flipperState;

  public SideFlipper(int side, int direction, int slot) {
    super((side << 2) + (direction << 1) + slot);

    this.side = side;
    this.direction = direction;
  }

  public final boolean loadSprite() {
    // Side 0 binds the left flipper and any other value the right one. loadSprite must run before
    // any draw call, since onStep reads this field.
    flipperState = side == 0 ? Game.getInstance().leftFlipper : Game.getInstance().rightFlipper;
    return super.loadSprite();
  }

  public final void queuePrimary(Rect clip) {
    onStep();

    if(kind == KIND_PRIMARY && !selected) {
      super.queuePrimary(clip);
    }
  }

  public final void queueSecondary(Rect clip) {
    onStep();

    if(kind == KIND_SECONDARY && !selected) {
      super.queueSecondary(clip);
    }
  }

  public final void drawPrimary(Rect clip) {
    onStep();

    if(selected) {
      super.drawPrimary(clip);
    }
  }

  public final void drawSecondary(Rect clip) {
    onStep();

    if(selected) {
      super.drawSecondary(clip);
    }
  }

  public final void render(Rect clip) {
    drawPrimary(clip);
  }

  public final void renderLate(Rect clip) {
    drawSecondary(clip);
  }

  public final void onStep() {
    // Direction 1 is active exactly at the target angle, and any other direction exactly away from
    // it; the floats are compared for equality.
    if(direction == 1) {
      if(flipperState.angle == flipperState.targetAngle()) {
        activate();
      } else {
        deactivate();
      }
    } else {
      if(flipperState.angle == flipperState.targetAngle()) {
        deactivate();
      } else {
        activate();
      }
    }
  }
}
