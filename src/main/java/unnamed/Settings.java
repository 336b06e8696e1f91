package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Keeps the options of Profile in the record store: load at start, save on each change. With no
 * record the defaults stay.
 */
public final class Settings {
	private static final String STORE = "settings";
	private static Settings instance = new Settings();

	public static final Settings getInstance() {
		return instance;
	}

	public final boolean load() {
		Profile profile = Profile.getInstance();
		try {
			DataInputStream in = read(STORE);
			if (in != null) {
				profile.setVolume(in.readInt());
				profile.vibration = in.readBoolean();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	public final boolean save() {
		Profile profile = Profile.getInstance();
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(profile.volume);
			out.writeBoolean(profile.vibration);
			write(STORE, bytes);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	// record 1 of the store, or null when it has none
	public static final DataInputStream read(String name) throws Exception {
		RecordStore store = RecordStore.openRecordStore(name, true);
		byte[] data = store.getNumRecords() > 0 ? store.getRecord(1) : null;
		store.closeRecordStore();
		return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
	}

	// makes the bytes record 1 of the store
	public static final void write(String name, ByteArrayOutputStream bytes) throws Exception {
		byte[] data = bytes.toByteArray();
		RecordStore store = RecordStore.openRecordStore(name, true);
		if (store.getNumRecords() > 0) {
			store.setRecord(1, data, 0, data.length);
		} else {
			store.addRecord(data, 0, data.length);
		}
		store.closeRecordStore();
	}
}
