package unnamed;

// the MIDlet's version, from its MIDlet-Version property
public final class AppInfo {
	public static String version;
}
