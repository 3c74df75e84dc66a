/*
 * Requests a leaderboard from a web service with an HTTP GET and passes the response text to an
 * XMLParser for reading. The period in the query is picked from sortType, and the date is captured
 * once per instance as yyyy-MM-dd.
 */
package leaderBoard;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class ScoreGet {

	XMLParser xmlparserObj;
	public static String AppUserAgent;

	/**
	 * These initialisers run once per instance, so DATE stays fixed for the object's whole life.
	 */
	Calendar cal = Calendar.getInstance();
	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
	String DATE = sdf.format(cal.getTime());
	/**
	 * A compile-time constant, so it is already set when sdf is initialised above it.
	 */
	public static final String DATE_FORMAT_NOW = "yyyy-MM-dd";

	public ScoreGet() {
		xmlparserObj = new XMLParser();
	}

	// Method:: for Get request
	public void getScore(String sortType, String pidd, String totalrcd) {

		String urls = null;
		String data = "";
		if (sortType.equals("day")) {
			urls = "http://www.leaderboard.example/AdsFetch/getscore.aspx?Pid=" + 160 + "&Date=" + DATE + "&sort=day"
					+ "&totalRec=" + totalrcd;
		}
		if (sortType.equals("week")) {
			System.out.println("week called");
			urls = "http://www.leaderboard.example/AdsFetch/getscore.aspx?Pid=" + 160 + "&Date=" + DATE + "&sort=week"
					+ "&totalRec=" + totalrcd;
		}
		if (sortType.equals("month")) {
			urls = "http://www.leaderboard.example/AdsFetch/getscore.aspx?Pid=" + 160 + "&Date=" + DATE + "&sort=month"
					+ "&totalRec=" + totalrcd;
		}
		if (sortType.equals("year")) {
			urls = "http://www.leaderboard.example/AdsFetch/getscore.aspx?Pid=" + 160 + "&Date=" + DATE + "&sort=year"
					+ "&totalRec=" + totalrcd;
		}
		try {
			HttpClient client = new DefaultHttpClient();
			HttpGet request = new HttpGet(urls);
			// AppUserAgent is a static that callers are expected to set beforehand.
			request.setHeader("User-Agent", AppUserAgent);
			HttpResponse response = client.execute(request);

			// Check if server response is valid
			StatusLine status = response.getStatusLine();
			if (status.getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity entity = response.getEntity();
				data = EntityUtils.toString(entity);
				xmlparserObj.ReadXML(data);

			} else {
				// A non-200 status still calls ReadXML, with an empty string.
				data = "";
				xmlparserObj.ReadXML(data);
			}
		} catch (Exception e) {
			// Any failure also passes an empty string, so the parser is called once on every path.
			data = "";
			xmlparserObj.ReadXML(data);
			e.printStackTrace();
		}

	}

}
