/*
 * Runs an HTTP server on a free loopback port whose handler appends any POSTed body to a list and
 * always answers with the whole list, then takes a ScoreTable through load, scoreToBeat, send and
 * a second load.
 */
import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import litecom.trace.ScoreTable;

public class ScoreTableTest {

	@Test
	public void theTableGivesTheScoreToBeatAndASentScoreComesBack() throws Exception {
		List<String> lines = new ArrayList<>(List.of("ann\t900", "bob\t500"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/scores/table", exchange -> {
			if (exchange.getRequestMethod().equals("POST"))
				lines.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim());
			byte[] body = String.join("\n", lines).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			// A size of 3 with two lines leaves the table short, so the score to beat is 0; once
			// cy's line makes three, the table is full and its 300 is the one to beat.
			ScoreTable table = new ScoreTable(new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/scores/"), "table", 3);
			table.load();
			assertEquals(lines, table.entries);
			assertEquals(0, table.scoreToBeat());
			table.send("cy", 300);
			table.load();
			assertEquals("cy\t300", table.entries.lastElement());
			assertEquals(300, table.scoreToBeat());
		}
		finally {
			server.stop(0);
		}
	}
}
