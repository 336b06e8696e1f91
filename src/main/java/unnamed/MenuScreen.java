/*
 * Abstract vertical text menu. Subclasses add string ids with addItem and receive the chosen id in
 * onItemChosen. While attached, it takes keys from KeyRouter and listens to MenuScreen2. Up and
 * down keys move the highlight with wrap-around, each move asks MenuScreen2 to lay out again, and
 * paint centres the list on screen.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public abstract class MenuScreen extends Board implements KeyHandler, ScoreListener, MenuListener {
  public int[] itemIds;
  public int itemCount;
  public int selectedIndex;
  public int menuX;
  public int menuY;

  public MenuScreen() {
    // There is room for six items. addItem does no bounds check, so at most six may be added
    // between clears.
    itemIds = new int[6];
    itemCount = 0;
    selectedIndex = 0;
  }

  public boolean onEnter() {
    selectedIndex = 0;
    itemCount = 0;
    EventHub.getInstance().register(this);
    return super.onEnter();
  }

  public final void onAction(int action) {
    MenuScreen2.getInstance().layout();
  }

  public void attach() {
    // The highlight is kept when MenuScreen2's state is ready and is reset to the first item
    // otherwise.
    if(!MenuScreen2.getInstance().state.ready) {
      resetSelection();
    }
    super.attach();
    selectItem(selectedIndex);
    KeyRouter.getInstance().register(this);
    MenuScreen2.getInstance().addListener(this);
  }

  public void detach() {
    MenuScreen2.getInstance().removeListener(this);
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
    // Passes the item's string id, not its position in the list.
    onItemChosen(itemIds[selectedIndex]);
  }

  public void showMain() {
    MenuScreen2.getInstance().showMainMenu();
  }

  public void onBack() {
    MenuScreen2.getInstance().showMainMenu();
  }

  public final void selectItem(int index) {
    selectedIndex = index;
    MenuScreen2.getInstance().layout();
  }

  /**
   * Keys 1, 7 and the up and down moves return false; keys 3, 9 and any unlisted key return true.
   * Keys 1 and 3 also lay out again.
   */
  public final boolean handleKey(int keyCode) {
    switch(keyCode) {
      case Canvas.KEY_NUM1:
        MenuScreen2.getInstance().layout();
        return false;
      case Canvas.KEY_NUM7:
        return false;
      case Canvas.KEY_NUM3:
        MenuScreen2.getInstance().layout();
        return true;
      case Canvas.KEY_NUM9:
        return true;
      case Canvas.KEY_NUM2:
      case Canvas.UP:
        // Up from the first item wraps to the last: with three items, 0 goes to 2.
        if(selectedIndex > 0) {
          selectItem(selectedIndex - 1);
        } else {
          selectItem(itemCount - 1);
        }
        return false;
      case Canvas.KEY_NUM8:
      case Canvas.DOWN:
        // Down from the last item wraps back to 0.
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

  public void onSelect() {
    activateSelected();
  }

  /**
   * Draws the items' texts in a column in the middle of the content area, the selected one on a
   * bar.
   */
  public void paint(Graphics g) {
    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    int width = MenuScreen2.getInstance().getWidth();
    int line = font.getHeight() + 2;
    // Centres the block vertically: a height of 200, three items and a 14-pixel line give top =
    // (200 - 42) / 2 = 79.
    int top = (MenuScreen2.getInstance().getHeight() - itemCount * line) / 2;
    g.setFont(font);
    for(int i = 0; i < itemCount; i++) {
      // The colour is set again for each item because the selected one switches it to white for
      // its text.
      g.setColor(0x5D76C5);
      if(i == selectedIndex) {
        g.fillRect(0, top + i * line, width, line);
        g.setColor(0xFFFFFF);
      }
      g.drawString(StringTable.getInstance().getString(itemIds[i]), width / 2, top + i * line + 1, Graphics.HCENTER | Graphics.TOP);
    }
  }
}
