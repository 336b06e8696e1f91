package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import com.alvazo.pinball.GameMIDlet;

/**
 * An online session with the score server (JAD property Score-Server), run on its own thread in
 * steps: 1 registers the profile's name, 2 submits its local scores, 4 fetches the world table of
 * tableId and levelId. Its turns are posted to EventHub. mode 0: idle; 1: the screen's turn at
 * step (1 start, 2 start again once the name is given, 4 all done); 2: step failed with code (-1
 * no connection, -2 refused, -3 server busy, -5 name taken); 3: running.
 */
public final class Session implements Runnable {
	private static final String[] PATHS = {"register", "submit", "", "table"};
	private static Session instance = new Session();

	public int mode;
	public int step;
	public int code;
	public int tableId;
	public int levelId;
	public boolean loaded;

	public static final Session getInstance() {
		return instance;
	}

	public final boolean isDone() {
		return mode != 3;
	}

	// gives the screen its turn at step, unless a run is on
	public final void ask(int step) {
		if (isDone()) {
			mode = 1;
			this.step = step;
		}
		EventHub.getInstance().post(step);
	}

	// runs all steps once the profile has a name (loaded); false while a run is on
	public final boolean start() {
		if (loaded && isDone()) {
			step = 1;
		}
		return !loaded || retry();
	}

	// runs again from the step that failed; false while a run is on
	public final boolean retry() {
		if (!isDone()) {
			return false;
		}
		mode = 3;
		new Thread(this).start();
		return true;
	}

	public final void run() {
		Profile profile = Profile.getInstance();
		String table = tableId + "\n" + levelId + "\n";
		String[] bodies = {profile.name + "\n" + profile.key, table + profile.name + "\n" + profile.scores, "", table};
		String answer = null;
		code = 0;
		try {
			for (; step <= 4; step *= 2) {
				answer = call(PATHS[step - 1], bodies[step - 1]);
				if (answer == null) {
					break;
				}
			}
		} catch (IOException e) {
			answer = null;
			code = -1;
		}
		if (answer != null) {
			SoulSelectButton.getInstance().world = answer;
			step = 4;
			mode = 1;
		} else {
			if (code == -5) {
				// asked again at the next start
				profile.name = "";
			}
			mode = 2;
		}
		EventHub.getInstance().post(step);
	}

	// the server's answer, or null with code set when it refuses
	private String call(String path, String body) throws IOException {
		HttpConnection c = (HttpConnection) Connector.open(GameMIDlet.getInstance().appProperty("Score-Server") + path);
		try {
			c.setRequestMethod(HttpConnection.POST);
			OutputStream out = c.openOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			int status = c.getResponseCode();
			if (status != HttpConnection.HTTP_OK) {
				code = status == HttpConnection.HTTP_CONFLICT ? -5 : status == HttpConnection.HTTP_UNAVAILABLE ? -3 : -2;
				return null;
			}
			InputStream in = c.openInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			for (int b = in.read(); b >= 0; b = in.read()) {
				bytes.write(b);
			}
			in.close();
			return new String(bytes.toByteArray(), "UTF-8");
		} finally {
			c.close();
		}
	}
}
