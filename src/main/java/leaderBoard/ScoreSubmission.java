/*
 * Submits a name and score to the leaderboard service with a single HTTP GET, ignoring the
 * response.
 */
package leaderBoard;

import android.content.Context;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ScoreSubmission {
	Context context;

	public void submitScore(String name, int Pid, int Score) {
		try {
			HttpClient hc = new DefaultHttpClient();
			// Only the name is URL-encoded as UTF-8; the score is appended as a number and Pid is
			// fixed at 160.
			HttpGet request = new HttpGet("http://www.leaderboard.example/AdsFetch/SubScore.aspx?name="
					+ URLEncoder.encode(String.valueOf(name), "UTF-8") + "&score="
					+ Score + "&Pid=" + 160);
			hc.execute(request);
		} catch (IOException e) {
			// Only IOException is caught, and it is just logged.
			System.out.println("Error in submitScore :" + e.getMessage());
			e.printStackTrace();
		}

	}

}
