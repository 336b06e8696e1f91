package unnamed;

// receives what happens on the table
public interface GameEventListener {
	void onEvent(BumperEvent event);

	void onEvent(TargetHitEvent event);

	void onEvent(RolloverEvent event);
}
