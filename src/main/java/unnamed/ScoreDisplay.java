package unnamed;

// shows the bonuses that MatchRules awards
public interface ScoreDisplay {
	void onBumperBonus(int points);

	void onTargetBonus(int points);

	void onLevelIncrease(int levels);
}
