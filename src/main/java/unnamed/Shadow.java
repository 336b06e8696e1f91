/*
 * Moves a scene group under the active ball as its shadow. attach finds the group by user ID,
 * keeps its z, reparents it to the world root and hides it; the other methods use group, so attach
 * must succeed first. update shows the group only while the ball is in play and copies the ball's
 * x and y into its translation.
 */
package unnamed;

import javax.microedition.m3g.Group;

public class Shadow {
	private boolean visible;
	public Group group;
	public Vec3 offset = new Vec3();
	public Ball source;

	public boolean attach(Group parent) {
		this.group = (Group) parent.find(717451998);
		if (this.group == null) {
			return false;
		}

		Vec3 translation = new Vec3();
		offset.z = NodeUtil.getTranslation(translation, group).z;

		NodeUtil.reparent(group, WorldManager.getInstance().root);
		group.setRenderingEnable(false);
		return true;
	}

	public void reset() {
		source = Game.getBallManager().getActiveBall();
		offset.z = 0.2532197f;
		// Clearing visible first keeps setVisible(true) from returning early, so rendering is
		// enabled even if the flag was already true.
		visible = false;
		setVisible(true);
	}

	public void hide() {
		setVisible(false);
	}

	private void setVisible(boolean flag) {
		if (flag == visible)
			return;

		visible = flag;
		group.setRenderingEnable(visible);
	}

	public void copyPosition() {
		Vec2 position = source.position;
		offset.x = position.x;
		offset.y = position.y;
	}

	public final void update() {
		setVisible(source.inPlay);
		if (!visible) {
			return;
		}

		copyPosition();
		NodeUtil.setTranslation(group, offset);
	}
}
