/*
 * Awards table bonuses for completed groups of lit targets. activate builds four patterns, each a
 * Vector of TargetRef cells with bonus id 0 to 3, and registers for game events; deactivate
 * unregisters and keeps the patterns. On a rollover, bumper or target hit, findMatch looks for an
 * unawarded pattern that holds the hit cell. removeMatch then resets its targets and awards the
 * bonus, and the handler adds the reward and tells scoreListener if it is set.
 */
package unnamed;

import java.util.Vector;

public final class MatchRules implements GameEventListener {
	public static class Pattern {
		public Vector cells;

		public int actionId;
	}

	/**
	 * Anonymous Pattern subclasses take the local Vectors and ids in initializer blocks; the
	 * method returns true in every case.
	 */
	public final boolean activate() {
		Vector high = new Vector();
		high.addElement(new TargetRef(3, 3));
		high.addElement(new TargetRef(3, 4));
		high.addElement(new TargetRef(3, 5));
		patterns.addElement(new Pattern() {
			{
				this.cells = high;
				this.actionId = 0;
			}
		});

		Vector low = new Vector();
		low.addElement(new TargetRef(3, 0));
		low.addElement(new TargetRef(3, 1));
		low.addElement(new TargetRef(3, 2));
		patterns.addElement(new Pattern() {
			{
				this.cells = low;
				this.actionId = 1;
			}
		});

		Vector secondRow = new Vector();
		secondRow.addElement(new TargetRef(2, 0));
		secondRow.addElement(new TargetRef(2, 1));
		secondRow.addElement(new TargetRef(2, 2));
		patterns.addElement(new Pattern() {
			{
				this.cells = secondRow;
				this.actionId = 2;
			}
		});

		Vector firstRow = new Vector();
		firstRow.addElement(new TargetRef(1, 1));
		firstRow.addElement(new TargetRef(1, 2));
		firstRow.addElement(new TargetRef(1, 3));
		firstRow.addElement(new TargetRef(1, 4));
		patterns.addElement(new Pattern() {
			{
				this.cells = firstRow;
				this.actionId = 3;
			}
		});
		
		Game.getEvents().addListener(this);
		return true;
	}

	public final void deactivate() 
	{
            Game.getEvents().removeListener(this);
	}

	/**
	 * type is compared with TargetRef.type: rollovers use 1, bumpers 2 and targets 3.
	 */
	private boolean tryMatch(int type, int index) 
	{
		MatchRules.Pattern pattern;
		if ((pattern = this.findMatch(type, index)) != null) {
			this.removeMatch(pattern);
			return true;
		}
		return false;
	}

	public final void onGameStart() 
	{
	}

	public final void onGameEnd() 
	{
	}

	public final void onBallLaunch() 
	{
	}

	public final void onBallLost() 
	{
	}

	public final void onBallSaved() 
	{
	}

	public final void onTilt() 
	{
	}

	public final void onTiltWarning() 
	{
	}

	public final void onExtraBall() 
	{
	}

	public final void onLevelComplete() 
	{
	}

	public final void onLaneHit(int lane, int count) 
	{
	}

	public final void onMultiballStart() 
	{
	}

	public final void onMultiballEnd() 
	{
	}

	public final void onEvent(FlipperEvent event) 
	{
	}

	public final void onEvent(SpinnerEvent event) 
	{
	}

	public final void onEvent(RolloverEvent event) 
	{
		if (this.tryMatch(1, event.index)) {
			GameEvents events = Game.getEvents();
			// bonusLevel stops at 5: at 4 a match raises it to 5 and notifies. At 5 a match still
			// resets the targets and awards the bonus, but raises no level and sends no
			// notification.
			if (events.bonusLevel < 5) {
				events.bonusLevel++;
				if (this.scoreListener != null) {
					this.scoreListener.onLevelIncrease(1);
				}
			}
		}
	}

	public final void onEvent(BumperEvent event) {
		// Bumper and target matches both add 10000 to the score and report that amount to
		// scoreListener.
		if (this.tryMatch(2, event.index)) {
			Game.getScore().add(10000);
			if (this.scoreListener != null) {
				this.scoreListener.onBumperBonus(10000);
			}
		}
	}

	public final void onEvent(TargetHitEvent event) {
		if (this.tryMatch(3, event.index)) {
			Game.getScore().add(10000);
			if (this.scoreListener != null) {
				this.scoreListener.onTargetBonus(10000);
			}
		}
	}

	public final void onEvent(BallEvent event) 
	{
	}

	/**
	 * Patterns are checked in the order activate added them, and the first match is returned. A
	 * pattern is skipped if its bonus is already awarded. For a four-cell pattern, a hit on one of
	 * its cells matches only if all four targets are lit and none is locked. The scan stops at the
	 * first failing cell, which changes nothing, since all is then false.
	 */
	public final MatchRules.Pattern findMatch(int type, int index) 
	{
		for (int i = 0; i < this.patterns.size(); i++) 
		{
			MatchRules.Pattern pattern = (MatchRules.Pattern) this.patterns.elementAt(i);
			Bonus bonus = Game.getTable().getBonus(pattern.actionId);
			if (bonus.awarded) {
				continue;
			}
			boolean all = true;
			boolean active = false;
			for (int j = 0; j < pattern.cells.size(); j++) 
			{
				TargetRef ref = (TargetRef) pattern.cells.elementAt(j);
				if (ref.type == type && ref.index == index) 
				{
					active = true;
				}
				Target target = Game.getTable().getTarget(ref);
				if (!target.lit || target.locked) 
				{
					all = false;
					break;
				}
			}
			if (all && active) 
			{
				return pattern;
			}
		}
		return null;
	}

	/**
	 * Resets every cell's target, then awards the bonus with the pattern's actionId.
	 */
	public final void removeMatch(MatchRules.Pattern pattern) {
		for (int i = 0; i < pattern.cells.size(); i++) 
		{
			TargetRef ref = (TargetRef) pattern.cells.elementAt(i);
			Target target = Game.getTable().getTarget(ref);
			target.reset();
		}
		Game.getTable().awardBonus(pattern.actionId);
	}



	public Vector patterns = new Vector();

	public ScoreDisplay scoreListener = null;

}
