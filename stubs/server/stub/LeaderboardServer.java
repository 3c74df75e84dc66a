/*
 * Stand-in for the game's leaderboard server, which is not rebuilt here: a small HTTP server on the JDK's
 * com.sun.net.httpserver, on 127.0.0.1:80, that keeps in memory the scores it is sent and answers from them.
 *   /AdsFetch/SubScore.aspx?name=&score=&Pid=  keeps the name and score with today's date; the caller
 *       cannot be located, so the country is NA.
 *   /AdsFetch/getscore.aspx?Pid=&Date=&sort=day|week|month|year&totalRec=N  answers the best N scores of
 *       that day, week (Monday to Sunday), month or year of Date (yyyy-MM-dd), highest first, as
 *       <Scores><Score Name="ann" Score="40" Country="NA"/></Scores>
 * Tests start it in their own JVM; on its own: java -cp target/test-classes stub.LeaderboardServer
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardServer {

	public static class Entry {
		public final String pid, name, country;
		public final int score;
		public final LocalDate date;

		Entry(String pid, String name, int score, LocalDate date) {
			this.pid = pid;
			this.name = name;
			this.score = score;
			this.date = date;
			this.country = "NA";
		}
	}

	public static final List<Entry> entries = Collections.synchronizedList(new ArrayList<Entry>());
	static HttpServer server;

	public static void main(String[] args) throws IOException {
		start();
		System.out.println("leaderboard stand-in on 127.0.0.1:80");
	}

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/AdsFetch/SubScore.aspx", handler(exchange -> {
			Map<String, String> q = query(exchange);
			add(q.get("Pid"), q.get("name"), Integer.parseInt(q.get("score")), LocalDate.now());
			return "OK";
		}));
		server.createContext("/AdsFetch/getscore.aspx", handler(exchange -> {
			Map<String, String> q = query(exchange);
			return scores(q.get("Pid"), LocalDate.parse(q.get("Date")), q.get("sort"), Integer.parseInt(q.get("totalRec")));
		}));
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	public static void add(String pid, String name, int score, LocalDate date) {
		if (pid == null || name == null)
			throw new IllegalArgumentException("name and Pid are needed");
		entries.add(new Entry(pid, name, score, date));
	}

	// the first day of the day, week, month or year that date falls in
	static LocalDate period(LocalDate date, String sort) {
		switch (sort) {
		case "day": return date;
		case "week": return date.with(DayOfWeek.MONDAY);
		case "month": return date.withDayOfMonth(1);
		case "year": return date.withDayOfYear(1);
		default: throw new IllegalArgumentException("sort is day, week, month or year");
		}
	}

	static String scores(String pid, LocalDate date, String sort, int totalRec) {
		LocalDate from = period(date, sort);
		List<Entry> best = new ArrayList<Entry>();
		synchronized (entries) {
			for (Entry e : entries)
				if (e.pid.equals(pid) && period(e.date, sort).equals(from))
					best.add(e);
		}
		best.sort((a, b) -> b.score - a.score);
		StringBuilder xml = new StringBuilder("<Scores>");
		for (Entry e : best.subList(0, Math.min(totalRec, best.size())))
			xml.append("<Score Name=\"").append(escape(e.name)).append("\" Score=\"").append(e.score)
					.append("\" Country=\"").append(e.country).append("\"/>");
		return xml.append("</Scores>").toString();
	}

	static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> q = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	interface Answer {
		String answer(HttpExchange exchange) throws Exception;
	}

	// a request that lacks a value or holds a wrong one gets 400
	static HttpHandler handler(Answer answer) {
		return exchange -> {
			int status = 200;
			String body;
			try {
				body = answer.answer(exchange);
			} catch (Exception e) {
				status = 400;
				body = String.valueOf(e.getMessage());
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		};
	}
}
