package unnamed;

// told of the actions posted to EventHub
public interface MenuListener {
	void onAction(int action);
}
