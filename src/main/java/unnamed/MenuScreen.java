package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Keyboard-driven list of up to six item ids. The selection wraps at both ends.
 */
public abstract class MenuScreen extends Board implements KeyHandler, ScoreListener, MenuListener {
  /**
   * Room for six ids between clears.
   */
  public int[] itemIds;
  public int itemCount;
  public int selectedIndex;
  public int menuX;
  public int menuY;

  public MenuScreen() {
    itemIds = new int[6];
    itemCount = 0;
    selectedIndex = 0;
  }

  public boolean onEnter() {
    // Both counts are reset on each entry, so subclasses must add their items again every time the
    // screen is entered.
    selectedIndex = 0;
    itemCount = 0;
    EventHub.getInstance().register(this);
    return super.onEnter();
  }

  public final void onAction(int action) {
    MenuHost.getInstance().refresh();
  }

  public void attach() {
    // The previous selection is kept only when the host state is ready; otherwise the menu starts
    // at the first item.
    if(!MenuHost.getInstance().state.ready) {
      resetSelection();
    }
    super.attach();
    // Applies the selection again, which also refreshes the host.
    selectItem(selectedIndex);
    KeyRouter.getInstance().register(this);
    MenuHost.getInstance().addListener((ScoreListener) this);
  }

  public void detach() {
    MenuHost.getInstance().removeListener(this);
    KeyRouter.getInstance().unregister(this);
    super.detach();
  }

  public final boolean addItem(int itemId) {
    itemIds[itemCount] = itemId;
    itemCount++;
    return true;
  }

  public final void setPosition(int x, int y) {
    menuX = x;
    menuY = y;
  }

  public final int getMenuX() {
    return menuX;
  }

  public final int getMenuY() {
    return menuY;
  }

  public final void clearItems() {
    itemCount = 0;
  }

  public final void resetSelection() {
    selectedIndex = 0;
  }

  public abstract void onItemChosen(int index);

  public final void activateSelected() {
    // Passes the stored item id, not the list index, to onItemChosen.
    onItemChosen(itemIds[selectedIndex]);
  }

  public void showMain() {
    MenuHost.getInstance().showMain();
  }

  public void onBack() {
    MenuHost.getInstance().showMain();
  }

  public final void selectItem(int index) {
    selectedIndex = index;
    MenuHost.getInstance().refresh();
  }

  public final boolean handleKey(int keyCode) {
    switch(keyCode) {
      case Canvas.KEY_NUM1:
        MenuHost.getInstance().refresh();
        return false;
      case Canvas.KEY_NUM7:
        return false;
      case Canvas.KEY_NUM3:
        MenuHost.getInstance().refresh();
        return true;
      case Canvas.KEY_NUM9:
        return true;
      case Canvas.KEY_NUM2:
      // UP on the first item wraps to the last one, and DOWN on the last wraps to the first.
      case Canvas.UP:
        if(selectedIndex > 0) {
          selectItem(selectedIndex - 1);
        } else {
          selectItem(itemCount - 1);
        }
        return false;
      case Canvas.KEY_NUM8:
      case Canvas.DOWN:
        if(selectedIndex < itemCount - 1) {
          selectItem(selectedIndex + 1);
        } else {
          selectItem(0);
        }
        return false;
      default:
        return true;
    }
  }

  public final boolean isKeyRepeatable(int keyCode) {
    return false;
  }
}
