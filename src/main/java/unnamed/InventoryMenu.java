package unnamed;

// the menus' backdrop: the title picture in the middle of the content area
public final class InventoryMenu extends ImagePanel {
	private static InventoryMenu instance = new InventoryMenu();

	private InventoryMenu() {
		super(ResourceIds.RES_1);
	}

	public static final InventoryMenu getInstance() {
		return instance;
	}

	public final void layout() {
		setPosition((MenuScreen2.getInstance().getWidth() - width) / 2, (MenuScreen2.getInstance().getHeight() - height) / 2);
	}
}
