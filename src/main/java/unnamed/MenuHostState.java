package unnamed;

// ready while a screen is shown again by closeScreen, so its menus keep their selection
public final class MenuHostState {
	public boolean ready;
}
