/*
 * Exercises the physics and rule objects directly: ray hits on CompoundCollider and Bumper, a
 * swept Game step against the loaded table, Spring's pull and throw, losing a ball, the bonus
 * dials and MatchRules. Most tests set fields by hand and advance time in fixed amounts, then
 * check positions, velocities and counters.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

// the rules play rests on: walls, the spring, losing the ball, MatchRules' patterns
public class TableTest {
	private static CollisionShape wall(float x) {
		// The last four arguments give a vertical segment from (x, -1) to (x, 1), as the hit
		// normal and distance below show.
		return new CollisionShape(0, 0, x, -1, x, 1);
	}

	@Test
	public void theColliderKeepsShapesInItsBoundsAndTheNearestHit() {
		Vector shapes = new Vector();
		shapes.addElement(wall(0.5f));
		shapes.addElement(wall(2));
		shapes.addElement(wall(1));
		BoundingBox bounds = new BoundingBox();
		// The bounds span x from 0.8 to 3, so only the walls at 1 and 2 lie inside them.
		bounds.set(new Vec2(0.8f, -2), new Vec2(3, 2));
		CompoundCollider collider = new CompoundCollider(bounds, shapes);
		HitInfo hit = new HitInfo();
		// the wall at 0.5 lies outside the bounds and is not met
		assertTrue(collider.intersect(new Vec2(0, 0), new Vec2(1, 0), 3, hit));
		// The ray from the origin along +x with reach 3 crosses the walls at both 1 and 2; the
		// nearer one is kept, at distance 1, with a normal pointing back along the ray.
		assertSame(shapes.elementAt(2), hit.shape);
		assertEquals(1, hit.distance, 0.001f);
		assertEquals(-1, hit.normal.x, 0.001f);
		// A reach of 0.9 stops short of the wall at 1, so nothing is hit.
		assertFalse(collider.intersect(new Vec2(0, 0), new Vec2(1, 0), 0.9f, hit));
		Bumper bumper = new Bumper(0, 0, 0);
		// The downward ray from (0, 1) reaches the bumper's surface after 0.75, that is at y 0.25,
		// with an upward normal.
		assertTrue(bumper.intersect(new Vec2(0, 1), new Vec2(0, -1), 1, hit));
		assertEquals(0.75f, hit.distance, 0.001f);
		assertEquals(1, hit.normal.y, 0.001f);
	}

	// every move of a step is swept: a falling ball bounces off the right slope above the flipper
	@Test
	public void aFallingBallBouncesOffTheSlope() {
		TableModel.getInstance().load();
		Game game = Game.getInstance();
		Ball ball = Game.getBallManager().getActiveBall();
		ball.launcher = game.launcher;
		// The ball is placed just above the right slope, moving down and to the right.
		ball.position.set(2.83f, -3.25f);
		ball.velocity.set(0.3f, -1.1f);
		// Steps run until the vertical velocity turns positive, for at most 30 steps.
		for (int i = 0; i < 30 && ball.velocity.y < 0; i++) {
			game.step(Game.STEP);
		}
		assertTrue(ball.velocity.y > 0 && ball.velocity.x < 0);
		// the slope runs from (2.9, -4) to (3.967, -3.333)
		assertTrue(ball.position.y > -4 + (ball.position.x - 2.9f) * 0.625f);
	}

	@Test
	public void theSpringDrawsMeetsTheBallAndThrowsIt() {
		Spring spring = new Spring();
		Contact contact = new Contact();
		Vec2 down = new Vec2(0, -1);
		// At x 3.9 the ball is outside the spring's lane; at y -4.3 it cannot reach the spring
		// within 0.1; at y -4.4 it does.
		assertFalse(spring.collide(new Vec2(3.9f, -4.4f), down, 0.1f, contact));
		assertFalse(spring.collide(new Vec2(4.2f, -4.3f), down, 0.1f, contact));
		assertTrue(spring.collide(new Vec2(4.2f, -4.4f), down, 0.1f, contact));
		// The hit comes 0.085 along the downward ray.
		assertEquals(0.085f, contact.time, 0.001f);
		assertEquals(-4.475f, contact.point.y, 0.001f);
		Ball ball = new Ball();
		ball.velocity.set(0, -1);
		// At rest, the spring puts the ball onto its lane at x 4.213 and turns the downward speed
		// of 1 into an upward 0.2.
		spring.resolve(ball, contact);
		assertEquals(4.213f, ball.position.x, 0.001f);
		assertEquals(0.2f, ball.velocity.y, 0.001f);
		// While held, the spring pulls back to its stop at 0.9 and rests there after 2 seconds of
		// updates.
		spring.activate();
		for (int i = 0; i < 20; i++) {
			spring.update(0.1f);
		}
		assertEquals(0.9f, spring.position, 0);
		assertEquals(0, spring.velocity, 0);
		spring.deactivate();
		spring.update(0.01f);
		assertTrue(spring.velocity < 0 && spring.position < 0.9f);
		// Once released, the spring's velocity is negative, and a ball it meets gets 0.75 minus
		// that velocity, so a faster return throws the ball harder.
		ball.velocity.set(0, -1);
		spring.resolve(ball, contact);
		assertEquals(0.75f - spring.velocity, ball.velocity.y, 0.001f);
		for (int i = 0; i < 10; i++) {
			spring.update(0.01f);
		}
		// Ten more updates of 0.01 bring the spring fully back to 0.
		assertEquals(0, spring.position, 0);
	}

	@Test
	public void aFastBallIsLostOnce() {
		Game game = Game.getInstance();
		Ball ball = new Ball();
		ball.launcher = game.launcher;
		game.balls = 2;
		// At 2.0 down over a 0.04 step the ball is kept; at 2.2 it goes out of bounds and one ball
		// is taken off.
		ball.velocity.set(0, -2.0f);
		ball.step(0.04f);
		assertEquals(2, game.balls);
		ball.velocity.set(0, -2.2f);
		ball.step(0.04f);
		assertTrue(ball.outOfBounds);
		assertEquals(1, game.balls);
		// A ball that is already out of bounds is not counted again.
		ball.step(0.04f);
		assertEquals(1, game.balls);
	}

	@Test
	public void dialsSwingOneAtATimeToTheLast() {
		GameScreen screen = new GameScreen();
		// onEnter sets only the first dial swinging.
		screen.onEnter();
		screen.update(1);
		assertTrue(screen.getDial(0).current.x != 0);
		assertEquals(0, screen.getDial(1).current.x, 0);
		// Three selects stop dials 0 to 2, which leaves only dial 3 swinging.
		for (int i = 0; i < 3; i++) {
			screen.select();
		}
		assertTrue(screen.active && screen.getDial(3).swinging && !screen.getDial(2).swinging);
		// An update while the screen is hidden leaves dial 3 at x 0.
		screen.visible = false;
		screen.update(1);
		assertEquals(0, screen.getDial(3).current.x, 0);
		screen.visible = true;
		screen.update(1);
		// The fourth select stops the last dial; selected stays at 3 and the screen becomes
		// inactive.
		screen.select();
		assertEquals(3, screen.selected);
		assertFalse(screen.active || screen.getDial(3).swinging);
		// past the last dial the turns move nothing
		float x = screen.getDial(3).current.x;
		// active is forced back on and selected set to 4; update and onExit still leave dial 3
		// where it stopped.
		screen.active = true;
		screen.update(1);
		screen.selected = 4;
		screen.onExit();
		assertEquals(x, screen.getDial(3).current.x, 0);
	}

	@Test
	public void anOscillatorSwingsAboutItsAnchor() {
		Oscillator dial = new Oscillator();
		// With anchor (1, 2) and 2 as the reach, update does not move the dial until swinging is
		// set; after π/2 the x is 1 + 2 = 3.
		dial.start(new Vec2(1, 2), 2);
		dial.update(1);
		assertEquals(1, dial.current.x, 0);
		dial.setSwinging(true);
		dial.update((float) Math.PI / 2);
		assertEquals(3, dial.current.x, 0.001f);
		assertEquals(2, dial.current.y, 0);
		// Calling setSwinging(true) again resets the phase to 0.
		dial.setSwinging(true);
		assertEquals(0, dial.phase, 0);
		assertTrue(dial.isNear(new Vec2(2.5f, 0.5f)));
		assertFalse(dial.isNear(new Vec2(0, 0)));
	}

	@Test
	public void patternsMatchWhenAllTheirTargetsAreLitAndUnlocked() {
		MatchRules rules = new MatchRules();
		rules.activate();
		Table table = Game.getTable();
		table.reset();
		Target[] row = new Target[3];
		for (int i = 0; i < 3; i++) {
			row[i] = table.getTarget(new TargetRef(2, i));
			row[i].lit = true;
		}
		// A locked target blocks the match even when all three targets are lit.
		row[1].locked = true;
		assertNull(rules.findMatch(2, 0));
		row[1].locked = false;
		// An unlit target blocks the match as well.
		row[2].lit = false;
		assertNull(rules.findMatch(2, 0));
		row[2].lit = true;
		// a cell of no pattern
		assertNull(rules.findMatch(2, 5));
		MatchRules.Pattern pattern = rules.findMatch(2, 0);
		assertEquals(2, pattern.actionId);
		// removeMatch unlights all three targets and marks bonus 2 awarded, after which the relit
		// row no longer matches.
		rules.removeMatch(pattern);
		assertFalse(row[0].lit || row[1].lit || row[2].lit);
		assertTrue(table.getBonus(2).awarded);
		for (int i = 0; i < 3; i++) {
			row[i].lit = true;
		}
		assertNull(rules.findMatch(2, 0));
		// events light their target and reach the rules: the rollover pattern raises the level
		for (int i = 1; i <= 4; i++) {
			Game.getEvents().raise(1, i);
		}
		// After targets (1, 1) to (1, 4) fire, the bonus level is 1 and the last target is found
		// unlit again.
		assertEquals(1, Game.getEvents().bonusLevel);
		assertFalse(table.getTarget(new TargetRef(1, 4)).lit);
		rules.deactivate();
	}
}
