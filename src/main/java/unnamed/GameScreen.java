/*
 * Dial screen drawn by a GameRenderer that swings its dials in turn. Entering starts the dial
 * after the selected one. Each update advances the selected dial or, once it has stopped, the next
 * one below 4. Leaving stops the selected dial and starts the next.
 */
package unnamed;

public final class GameScreen extends DialScreen {
  public final Renderer createRenderer() {
    return new GameRenderer(this);
  }

  public final void onEnter() {
    super.onEnter();

    Oscillator dial = getDial(selected + 1);
    dial.setSwinging(true);
  }

  public final void update(float deltaTime) {
    if(!active || !visible) {
      return;
    }

    super.update(deltaTime);
    Oscillator dial = getDial(selected);
    if(!dial.swinging && selected + 1 < 4) {
      dial = getDial(selected + 1);
    }

    dial.update(deltaTime);
  }

  public final void onExit() {
    if(selected != 4) {
      Oscillator dial = getDial(selected);
      dial.setSwinging(false);
    }

    if(selected + 1 < 4) {
      getDial(selected + 1).setSwinging(true);
    }
  }
}
