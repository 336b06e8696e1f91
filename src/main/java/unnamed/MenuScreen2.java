package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Singleton screen that shows, per state, the components listed in stateTable and lays out the top
 * panel, background, title box and footer icons from the flag bits.
 */
public final class MenuScreen2 extends ScreenContainer implements InputListener {

	// instance
	private static MenuScreen2 instance = new MenuScreen2();

	// screen components, indexed by component id
	private static Board[] components = new Board[104];

	// members
	// flags: 0x66 left icons, 0x99 right icons, 0x100 top panel,
	// 0x200 full screen background, 0x400 title box
	private int flags;
	private Panel panel;
	private ImagePanel background;
	private Factory title;
	private ImagePanel footer;
	private IconLabel iconHolder;

	// state descriptors
	// per state: flags, then the ids of the components it needs (-1 for none)
	private static final int[][] stateTable = {{0, -1, -1, -1}, {801, 0, 4, -1}, {1288, 7, 4, -1}, {1288, 8, 4, -1},
			{1288, 9, 4, -1}, {0, 2, 35, 4}, {0, 10, 35, -1}, {0, 11, 4, -1}, {1288, 12, 4, -1}, {0, 13, -1, -1},
			{0, 14, -1, -1}, {1284, 15, 4, -1}, {1288, 16, 4, -1}, {1284, 17, 4, -1}, {1288, 18, 4, -1},
			{1472, 19, 4, -1}, {771, 20, 4, -1}, {1282, 21, 4, -1}, {1298, 22, 4, -1}, {771, 23, 4, -1},
			{1288, 24, 4, -1}, {771, 5, 4, -1}, {1288, 10, 25, -1}, {1288, 10, 26, -1}, {1288, 10, 27, -1},
			{1288, 10, 28, -1}, {1288, 10, 29, -1}, {771, 6, 4, -1}, {771, 2, 6, 4}, {771, 10, 6, -1}, {771, 2, 30, 4},
			{771, 10, 30, -1}, {1288, 1, -1, -1}, {0, 2, 36, 4}, {0, 2, 36, 4}, {0, 10, 36, -1}, {0, 36, 10, -1},
			{0, 2, 36, 4}, {771, 37, 4, -1}, {0, -1, -1, -1}, {1472, 38, 4, -1}, {0, -1, -1, -1}};

	// member: status bar
	public StatusBar statusBar;

	// implementation

	public final synchronized boolean handleKeyEvent(int keyCode) {

		final int state = flags;

		// pointer input acts as the confirm key while a left icon is shown
		if (InputManager.isPointerCode(keyCode)) {
			// With a left icon shown, a pointer press becomes key 10 so it reaches the confirm
			// case below; otherwise the press goes to onPointerPressed and the key code stays
			// unchanged.
			if ((state & 0x66) != 0) {
				keyCode = 10;
			} else {
				onPointerPressed();
			}
		}

		// handle action
		switch (keyCode) {

		case Canvas.FIRE:
		case 9:
		case Canvas.KEY_NUM5:
			if ((state & 0x99) != 0) {
				onRightAction();
			}
			break;

		// confirm on some screens
		case 10:
			if ((state & 0x66) != 0) {
				onLeftAction();
			}
			break;
		}

		// Returns false on every path.
		return false;
	}

	public final boolean handleKeyUp(int keyCode) {
		return false;
	}

	public static final MenuScreen2 getInstance() {
		return instance;
	}

	/**
	 * @param state icon bits for the low byte of the flags
	 */
	public final void setState(int state) {
		// Only the low byte of icon bits is replaced; the 0x100, 0x200 and 0x400 layout bits set
		// by applyState are kept. Callers must pass a value within 0..0xff, since higher bits are
		// ORed in unchanged.
		flags &= ~0xff;
		flags |= state;
	}

	public final int getWidth() {
		return Platform.getScreenWidth();
	}

	public final int getHeight() {
		int result = Platform.getScreenHeight();
		final int state = flags;
		if ((state & 0x100) != 0) {
			// consider top panel height
			result -= 51;
		}
		// Any icon bit means the footer is shown. Example: screen height 320, flags with 0x100 and
		// an icon bit, footer 20 high, gives 320 - 51 - 20 = 249.
		if ((state & 0xff) != 0) {
			// consider footer height
			result -= footer.imageHeight;
		}

		return result;
	}

	public final int getOffset() {
		if ((flags & 0x100) != 0) {
			return 51;
		} else {
			return 0;
		}
	}

	public final void layout() {

		final int state = flags;

		boolean showPanel = false;

		boolean needRightIcon = (state & 0x99) != 0;

		boolean needLeftIcon = (state & 0x66) != 0;

		// Show and hide are only called when visibility has to change.
		if ((state & 0x100) != 0) {
			showPanel = true;
			if (!panel.isVisible()) {
				panel.show();
			}
		} else if (panel.isVisible()) {
			panel.hide();
		}

		// layout background
		if ((state & 0x200) != 0) {
			background.setSize(width, height);
			background.setPosition(0, 0);
		}
		// layout title box
		if ((state & 0x400) != 0) {
			background.setSize(width, 51);
			background.setPosition(0, 0);
			title.setSize(getWidth(), getHeight());
			title.setPosition(0, getOffset());
		}
		if (showPanel) {
			panel.setPosition(0, 0);
		}

		// layout bottom bar
		if (needRightIcon || needLeftIcon) {
			// footer at the bottom
			footer.setPosition(0, height - footer.imageHeight);
			// layout icons centered on bar
			final int y = (height - footer.imageHeight / 2) - iconHolder.measureHeight() / 2 + 1;
			if (needLeftIcon) {
				// Both icons share one iconHolder. When left and right bits are both set, the
				// right call runs last, so the holder ends with the right icon and the right
				// position.
				Board icon = getLeftIcon(state);
				icon.setPosition(3, y);
			}
			if (needRightIcon) {
				Board icon = getRightIcon(state);
				// Keeps the same 3 px margin from the right edge that the left icon keeps from the
				// left.
				icon.setPosition(width - icon.measureWidth() - 3, y);
			}
		}

		// Content starts below the top panel only when the panel is shown.
		setContentOffset(0, getOffset());
	}

	public final boolean containsComponent(Board component) {
		for (int i = 0; i < children.size(); ++i) {
			if (children.elementAt(i) == component) {
				return true;
			}
		}
		return false;
	}

	public final boolean initialize() {
		// screen management
		setSize(Platform.getScreenWidth(), Platform.getScreenHeight());

		// create panel
		panel = new Panel();
		panel.setSize(width, 51);

		// create main buttons
		Board play = ImageButton.create(ResourceIds.PLAY_BUTTON);
		Board back = ImageButton.create(ResourceIds.BACK_BUTTON);

		// layout buttons
		play.setPosition(panel.width / 2 - play.measureWidth() / 2, panel.height / 2 - 24);
		back.setPosition(panel.width / 2 - back.measureWidth() / 2, (panel.height / 2 + 24 - back.measureHeight()));

		panel.add(play);
		panel.add(back);

		// create background
		background = ImagePanel.fromResource(ResourceIds.BACKGROUND);
		background.setSize(width, height);

		// create title box
		title = Factory.create(0, 0, new Rgb(255, 255, 255));

		// create bottom bar
		footer = ImagePanel.fromResource(ResourceIds.FOOTER_BAR);
		footer.setSize(width, footer.imageHeight);

		// create icon holder
		iconHolder = IconLabel.create(26, TextStyle.create(Font.SIZE_SMALL, new Rgb(255, 255, 255)));

		// register input
		InputManager.getInstance().addListener(this);

		return super.initialize();
	}

	/**
	 * state indexes stateTable. Flags are set before any component loads, so a false return leaves
	 * the new flags and any components already added in place.
	 */
	public final boolean applyState(int state) {

		// set flags
		flags = stateTable[state][0];

		// make sure all required components are active and ready
		for (int i = 1; i < stateTable[state].length; ++i) {
			if (stateTable[state][i] >= 0) {
				if (!activateComponent(stateTable[state][i])) {
					return false;
				}
			}
		}

		// hide all remaining components that are not in this state
		for (int i = 0; i < components.length; ++i) {
			if (components[i] != null && components[i].isVisible()) {
				boolean inUse = false;
				for (int stateIdx = 0; stateIdx < children.size(); ++stateIdx) {
					if (children.elementAt(stateIdx) == components[i]) {
						inUse = true;
						break;
					}
				}
				if (!inUse) {
					components[i].hide();
				}
			}
		}
		return true;
	}

	/**
	 * @param index component id
	 * @return whether the component is ready
	 */
	public final boolean loadComponent(int index) {
		// get component
		if (components[index] == null) {
			// A component is created on first use and cached by id. Ids with no case in
			// createComponent give null, so false is returned and nothing is cached.
			components[index] = createComponent(index);
			if (components[index] == null) {
				return false;
			}
		}
		if (!components[index].isInitialized()) {
			return components[index].initialize();
		} else {
			return true;
		}
	}

	/**
	 * Most cases return shared instances, and 21 and 22 give the same one. ResultPanel cases build
	 * a new panel, but this is only called while the slot is empty.
	 */
	public final Board createComponent(int index) {
		switch(index) {
		case 0: return MessageBox.getInstance();
		case 1: return OptionsMenu.getInstance();
		// Also keeps the public statusBar field pointing at the created component.
		case 2: return statusBar = StatusBar.getInstance();
		case 4: return InventoryMenu.getInstance();
		case 5: return ItemMenu.getInstance();
		case 6: return MoveArea.getInstance();
		case 7: return ResultPanel.ofText(11);
		case 8: return ResultPanel.ofText(10);
		case 9: return ResultPanel.ofText(9);
		case 10: return AcceptNoSelect.getInstance();
		case 12: return ResultPanel.ofText(14);
		case 15: return MoveAreaUndo.getInstance();
		case 16: return MoveAreaSelect.getInstance();
		case 17: return MoveAreaExec.getInstance();
		case 18: return ResultPanel.of(18, 16);
		case 19: return StatusCounters.getInstance();
		case 20: return GamaramaScreen.create();
		case 21: return SoulSelectButton.getInstance();
		case 22: return SoulSelectButton.getInstance();
		case 23: return ActionMenuBackground.getInstance();
		case 24: return ResultPanel.ofText(37);
		case 25: return ResultPanel.of(32, 0);
		case 26: return ResultPanel.of(33, 0);
		case 27: return ResultPanel.ofText(34);
		case 28: return ResultPanel.ofText(35);
		case 29: return ResultPanel.ofText(36);
		case 30: return SelectBackground.getInstance();
		case 35: return InventorySelect.getInstance();
		case 36: return BattlefieldCursor.getInstance();
		case 37: return SpecialActionMenu.getInstance();
		case 38: return ExpDisplay.getInstance();
		}
		return null;
	}

	/**
	 * Returns false only when no component exists for the id or addChild fails. A component that
	 * is already a child gives true and is not added twice.
	 */
	public final boolean activateComponent(int index) {

		// load components when needed
		if (components[index] == null) {
			components[index] = createComponent(index);
			if (components[index] == null) { return false; }
		}

		// load in the component
		if (!components[index].isInitialized()) {
			components[index].initialize();
		}

		// add if not yet on the screen
		if (containsComponent(components[index])) {
			return true;
		} else {
			return addChild(components[index]);
		}
	}

	// sets and returns the left icon for the given flags
	private Board getLeftIcon(final int state) {
		// Only a single left bit (2, 4, 32 or 64) sets a new icon. No bit or a mix of bits leaves
		// whatever icon the holder last had.
		switch (state & 0x66) {
		case 2:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(27)));
			break;
		case 4:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(28)));
			break;
		case 32:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(83)));
			break;
		case 64:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(86)));
			break;
		default:
			break;
		}

		return iconHolder;
	}

	// sets and returns the right icon for the given flags
	private Board getRightIcon(final int state) {
		// Only a single right bit (1, 8, 16 or 128) sets a new icon. Any other value keeps the
		// holder's previous icon.
		switch (state & 0x99) {
		case 1:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(26)));
			break;
		case 8:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(24)));
			break;
		case 16:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(29)));
			break;
		case 128:
			iconHolder.setIcon(Platform.decodeIcon(StringTable.getInstance().getString(85)));
			break;
		default:
			break;
		}

		return iconHolder;
	}

	/**
	 * Draws the state over the scene: background, title box, the components (the first listed on
	 * top), the top panel, the footer with the soft key labels, then the played panels.
	 */
	public final void render(Object context) {
		Graphics g = (Graphics) context;
		final int state = flags;
		if ((state & 0x600) != 0) {
			background.paint(g);
		}
		if ((state & 0x400) != 0) {
			title.paint(g);
		}
		g.translate(left, top);
		for (int i = children.size() - 1; i >= 0; --i) {
			((Board) children.elementAt(i)).paint(g);
		}
		g.translate(-left, -top);
		if (panel.isVisible()) {
			panel.paint(g);
		}
		if ((state & 0xff) != 0) {
			footer.paint(g);
		}
		if ((state & 0x66) != 0) {
			getLeftIcon(state).setPosition(3, iconHolder.y);
			iconHolder.paint(g);
		}
		if ((state & 0x99) != 0) {
			getRightIcon(state).setPosition(width - iconHolder.measureWidth() - 3, iconHolder.y);
			iconHolder.paint(g);
		}
		ScreenStack.getInstance().paint(g);
	}
}
