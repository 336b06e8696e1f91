/*
 * Swings a point sideways about an anchor. start sets anchor and current to a position and zeroes
 * phase. While swinging, update adds delta to phase and sets current.x to anchor.x + 2 *
 * sin(phase), so a phase of π/2 puts it 2 units right. current.y keeps its value.
 */
package unnamed;

public final class Oscillator
{
	public final void start(Vec2 position, float range)
	{
		this.anchor.set(position);
		this.current.set(position);
		this.range = range;
		this.phase = 0.0f;
	}

	public final void snapToAnchor()
	{
		this.current.set( this.anchor);
	}

	public final boolean isNear(Vec2 position)
	{
		// Tests position against the anchor, within 1.5 on both axes.
		return Math.abs(position.x - this.anchor.x) <= 1.5f && Math.abs(position.y - this.anchor.y) <= 1.5f;
	}

	public final void update(float delta)
	{
		if (this.swinging)
		{
			
		this.phase += delta;
		this.current.x = this.anchor.x + 2.0f * (float)Math.sin(this.phase);
		}
	}

	public final void setSwinging(boolean swinging) 
	{
		this.swinging = swinging;
		if (this.swinging) 
		{
			// Restarting at phase 0, where sin is 0, makes the swing begin at anchor.x.
			this.phase = 0.0f;
		}
	}

	public Vec2 current = new Vec2();
	public Vec2 anchor = new Vec2();

	public float range;

	public float phase;

	public boolean swinging = false;
}
