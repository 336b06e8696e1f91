/*
 * Result panel that follows Session's progress. Attach copies the table and level ids from Profile
 * into Session and registers for events until detach. Each action is routed by Session's mode and
 * step to a menu state, to starting or retrying the session, or to a profile reset.
 */
package unnamed;

public final class GamaramaScreen extends ResultPanel implements MenuListener {
  private boolean busy;

  public GamaramaScreen() {
    super(20, 0);
  }

  public static final Board create() {
    return new GamaramaScreen();
  }

  public final void attach() {
    super.attach();
    busy = false;

    Session.getInstance().tableId = Profile.getInstance().tableId;
    Session.getInstance().levelId = Profile.getInstance().levelId;
    // busy is set while the session is not done; any action then only shows menu state 12.
    busy = !Session.getInstance().isDone();
    EventHub.getInstance().register(this);
  }

  public final void detach() {
    EventHub.getInstance().unregister(this);
    super.detach();
  }

  public final void onAction(int action) {
    if(busy) {
      MenuScreen2.getInstance().showState(12);
      return;
    }

    if(Session.getInstance().mode == 1) {
      switch(Session.getInstance().step) {
        case 1:
          // fall-through
        case 2:
          Profile.getInstance().prepare();
          Session.getInstance().loaded = Profile.getInstance().isReady();
          // busy is set when start returns false, so later actions show state 12 until the next
          // attach.
          busy = !Session.getInstance().start();
          return;
        case 4:
          Profile.getInstance().reset();
          MenuScreen2.getInstance().showState(13);
          return;
        default:
          break;
      }
    }

    // Mode 1 with a step other than 1, 2 or 4 reaches this check and does nothing.
    if(Session.getInstance().mode == 2) {
      switch(Session.getInstance().step) {
        case 1:
          if(Session.getInstance().code == -5) {
            MenuScreen2.getInstance().showState(14);
            return;
          } else {
            MenuScreen2.getInstance().showState(12);
            return;
          }
        case 2:
          if(Session.getInstance().code == -3) {
            // Only code -3 retries, and busy follows the same rule as for start.
            busy = !Session.getInstance().retry();
          } else {
            MenuScreen2.getInstance().showState(12);
          }
          return;
        case 4:
          MenuScreen2.getInstance().showState(12);
          return;
        default:
          MenuScreen2.getInstance().showState(12);
          break;
      }
    }
  }

  public final void onBack() {
    showMain();
  }

  // SELECT: the session's turn to start
  public final void onSelect() {
    Session.getInstance().ask(1);
  }

  public final void showMain() {
    MenuScreen2.getInstance().showMainMenu();
  }
}
