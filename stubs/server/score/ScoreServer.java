/**
 * A plain stand-in for the game's online score server, which can't be had: it keeps players and
 * their best score per table and level in memory, on the loopback address. Each POST body holds
 * its values one a line: /register name, key (409 when another key holds the name); /submit table,
 * level, name, scores; /table table, level (answers the best ten, "name score" lines, best first).
 * Start: java stubs/server/score/ScoreServer.java PORT
 */
package score;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ScoreServer {
	private static final Map<String, String> keys = new HashMap<>();
	private static final Map<String, Map<String, Integer>> tables = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ScoreServer::handle);
		server.start();
		return server;
	}

	private static synchronized void handle(HttpExchange x) throws IOException {
		String[] in = new String(x.getRequestBody().readAllBytes(), UTF_8).split("\n");
		String path = x.getRequestURI().getPath();
		String out = "";
		int status = 200;
		if (path.equals("/register")) {
			if (!keys.computeIfAbsent(in[0], name -> in[1]).equals(in[1])) {
				status = 409;
			}
		} else {
			Map<String, Integer> best = tables.computeIfAbsent(in[0] + "/" + in[1], table -> new HashMap<>());
			if (path.equals("/submit")) {
				for (int i = 3; i < in.length; i++) {
					best.merge(in[2], Integer.valueOf(in[i]), Math::max);
				}
			} else {
				out = best.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder())).limit(10)
						.map(e -> e.getKey() + " " + e.getValue() + "\n").collect(Collectors.joining());
			}
		}
		byte[] bytes = out.getBytes(UTF_8);
		x.sendResponseHeaders(status, bytes.length > 0 ? bytes.length : -1);
		x.getResponseBody().write(bytes);
		x.close();
	}
}
