package unnamed;

// the phone's own work that holds off drawing the table; the emulated phone has none
public final class Device {
	private static Device instance = new Device();

	public static final Device getInstance() {
		return instance;
	}

	public final boolean isBusy() {
		return false;
	}
}
