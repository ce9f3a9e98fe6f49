// Stand-in for the web server's score program, not part of the game: on 127.0.0.1 at the port
// given, a GET of <path><table> answers that table, best first, one name<TAB>score line an entry,
// and a POST of one such line adds it. The tables are kept in memory, ten entries each.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	public static void main(String[] args) throws Exception {
		Map<String, List<String>> tables = new HashMap<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			List<String> table = tables.computeIfAbsent(exchange.getRequestURI().getPath(), path -> new ArrayList<>());
			int status = 200;
			if (exchange.getRequestMethod().equals("POST")) {
				String line = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
				String[] fields = line.split("\t");
				if (fields.length == 2 && !fields[0].isEmpty() && fields[1].matches("\\d{1,9}")) {
					table.add(line);
					table.sort(Comparator.comparingInt((String entry) -> -Integer.parseInt(entry.split("\t")[1])));
					if (table.size() > 10)
						table.remove(10);
				}
				else
					status = 400;
			}
			byte[] body = (String.join("\n", table) + "\n").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("Score server on http://127.0.0.1:" + args[0] + "/");
	}
}
