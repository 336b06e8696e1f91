package unnamed;

// told of the soft keys of MenuScreen2: onBack for the left one, onSelect for the right one
public interface ScoreListener {
	void onBack();

	void onSelect();
}
