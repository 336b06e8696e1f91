package unnamed;

// receives the game's key codes from InputManager
public interface InputListener {
	boolean handleKeyEvent(int keyCode);

	boolean handleKeyUp(int keyCode);
}
