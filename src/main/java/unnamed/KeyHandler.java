package unnamed;

// a component that takes keys while it holds the focus of KeyRouter
public interface KeyHandler {
	boolean handleKey(int keyCode);
}
