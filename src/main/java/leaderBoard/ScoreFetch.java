/*
 * Fetches daily, weekly and monthly leaderboards on a background thread and submits a player's
 * score. Each fetch has ScoreGet fill XMLParser's static results, which are then copied into
 * list1, list2 or list3 as flat name, score, country triples. Submission shows a dialog with the
 * current score, then sends a normalised name on a separate thread.
 */
package leaderBoard;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ci.brainreflex.GameCanvas;
import ci.brainreflex.MainActivity;
import ci.brainreflex.R;

import java.util.ArrayList;

public class ScoreFetch {
	/**
	 * A single shared instance, so every fetch uses the date it captured when created.
	 */
	static ScoreGet scoregetObj = new ScoreGet();

	public static Thread t;

	/**
	 * Each list holds three strings per entry, so entry i starts at index i*3.
	 */
	public static ArrayList<String> list1 = new ArrayList<String>();
	public static ArrayList<String> list2 = new ArrayList<String>();
	public static ArrayList<String> list3 = new ArrayList<String>();

	public static void Score_Thread() {
		try {
			t = new Thread(new Runnable() {
				@Override
				public void run() {
					// Each fetch must be copied out before the next call replaces the parser's
					// results, hence the fixed sequence.
					synchronized (this) {
						Process1("day");
						Process2("week");
						Process3("month");
						System.out.println("month processed");
					}
				}
			});
			t.start();

		} catch (Exception e) {

		}

	}

	private static void Process1(String value) {
		scoregetObj.getScore(value, "160", "10");
		// Cleared before refilling, so the list holds only the latest fetch.
		list1.clear();
		for (int i = 0; i < XMLParser.Arrlen; i++) {
			list1.add(XMLParser.objScore[i].GetName());
			list1.add(XMLParser.objScore[i].GetScore());
			list1.add(XMLParser.objScore[i].GetCountry());
		}
	}

	private static void Process2(String value) {
		scoregetObj.getScore(value, "160", "10");
		list2.clear();
		for (int i = 0; i < XMLParser.Arrlen; i++) {
			list2.add(XMLParser.objScore[i].GetName());
			list2.add(XMLParser.objScore[i].GetScore());
			list2.add(XMLParser.objScore[i].GetCountry());
		}
	}

	private static void Process3(String value) {
		scoregetObj.getScore(value, "160", "10");
		list3.clear();
		for (int i = 0; i < XMLParser.Arrlen; i++) {
			list3.add(XMLParser.objScore[i].GetName());
			list3.add(XMLParser.objScore[i].GetScore());
			list3.add(XMLParser.objScore[i].GetCountry());
		}
	}

	/**
	 * The button's listener starts the submit thread and then dismisses the dialog.
	 */
	public static void submitdailoge() {
		final Dialog dialog = new Dialog(GameCanvas.newContext);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.holo_green_light);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_enter_name);
		final Button click = dialog.findViewById(R.id.submitButton);
		final EditText name = dialog.findViewById(R.id.enterName);
		final TextView score = dialog.findViewById(R.id.score);
		// Shows the score that submitProcess will send.
		score.setText("" + MainActivity.maingamescore);

		click.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				threadSubmit(name.getText().toString());
				dialog.dismiss();

			}
		});

		dialog.show();

	}

	public static void threadSubmit(final String name) {

		try {
			new Thread(new Runnable() {
				@Override
				public void run() {
					synchronized (this) {
						submitProcess(name);
					}
				}
			}).start();
		} catch (Exception e) {
			System.out.println(" Exception Found = " + e);
		}
	}

	public static void submitProcess(String name) {
		// Normalises the name: empty becomes "NA", longer than ten characters is cut, and spaces
		// become underscores. E.g. "  big red fox jumps " trims to 17 characters, is cut to "big
		// red fo", and becomes "big_red_fo".
		String userName = name.trim();
		if (userName.length() == 0)
			userName = "NA";

		if (userName.length() > 10)
			userName = userName.substring(0, 10);

		userName = userName.replace(" ", "_");
		ScoreSubmission submitObj = new ScoreSubmission();
		// The product id is fixed at 160 for every submission.
		submitObj.submitScore(userName, 160, MainActivity.maingamescore);

	}
}
