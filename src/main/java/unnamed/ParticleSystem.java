package unnamed;

// the table view's particles
public final class ParticleSystem {
	public boolean load() {
		return true;
	}

	public void update() {
	}
}
