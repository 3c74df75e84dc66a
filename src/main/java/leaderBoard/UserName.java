/*
 * Activity that shows the static score_ beside a name field and submits them on a background
 * thread. It closes itself right after starting the submission.
 */
package leaderBoard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.brainreflex.R;

public class UserName extends Activity {

	EditText name, country;
	Button submit;
	TextView txtView;
	/**
	 * Static, so it must be set before the activity is created to appear in onCreate.
	 */
	public static int score_ = 0;
	int pid;
	public static String userName;
	public static boolean closeFruit = false;
	ScoreSubmission scoresubObj;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_enter_name);
		// Reset on each creation of the activity.
		UserName.closeFruit = false;
		scoresubObj = new ScoreSubmission();
		txtView = findViewById(R.id.score);
		name = findViewById(R.id.enterName);
		txtView.setText(Integer.toString(score_));
	}

	/**
	 * Starts the upload and finishes at once, so the activity does not wait for the network.
	 */
	public void submit_name(View view) {
		threadSubmit();
		finish();

	}

	public void threadSubmit() {

		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					synchronized (this) {
						submitProcess();
					}
				}
			}).start();
		} catch (Exception e) {
			System.out.println("Tinvokeapp: Exception Found = " + e);
		}
	}

	public void submitProcess() {

		// Same normalisation as ScoreFetch.submitProcess: empty becomes "NA", it is cut to ten
		// characters, and spaces become underscores. The result is kept in the static userName.
		userName = name.getText().toString();
		userName = userName.trim();
		if (userName.length() == 0)
			userName = "NA";

		if (userName.length() > 10)
			userName = userName.substring(0, 10);

		userName = userName.replace(" ", "_");
		scoresubObj.submitScore(userName, pid, score_);
	}
}
