/*
 * Checks the leaderboard as the player meets it: sending the best score from the TIMED over
 * screen, the score page filled by the fetch started at launch, and the name screen on its own.
 * Scores that were sent are read back from LeaderboardServer.entries, which its server fills on
 * another thread, so received polls for them.
 */
package ci.brainreflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Arrays;

import leaderBoard.ScoreFetch;
import leaderBoard.UserName;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.LeaderboardServer;

public class LeaderboardTest extends AppTest {

	// waits for the stand-in to hold the given number of scores
	static LeaderboardServer.Entry received(int count) throws InterruptedException {
		// Polls every 50 ms and fails after about 5 seconds; only the count-th entry is returned.
		for (int i = 0; LeaderboardServer.entries.size() < count; i++) {
			assertTrue("nothing reached the stand-in", i < 100);
			Thread.sleep(50);
		}
		return LeaderboardServer.entries.get(count - 1);
	}

	// a TIMED round that runs out of time, from the mode menu or from play_over's Again
	void timedRound() {
		// Draws the picker, picks the circle, lets the next frame end the round on time and draws
		// the over screen once.
		frame();
		tap(0.5f * W, 0.45f * H);
		play.time = 999;
		frame();
		frame();
	}

	void submit(String name) {
		// Submit, at 0.3 of the width and 0.55 of the height, opens a dialog whose score field
		// shows maingamescore, 30, not the round's score of 0.
		tap(0.3f * W, 0.55f * H);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("30", ((TextView) dialog.findViewById(R.id.score)).getText().toString());
		((EditText) dialog.findViewById(R.id.enterName)).setText(name);
		dialog.findViewById(R.id.submitButton).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void playOverSubmitsTheBestScoreOnceUntilAgain() throws Exception {
		menu();
		// Set after the menu is up, so the best to submit is 30.
		MainActivity.maingamescore = 30;
		tap(0.5f * W, 0.43f * H);
		frame();
		tap(0.5f * W, 0.75f * H);
		timedRound();
		assertTrue(texts.contains("Submit "));
		submit("  ann lee smith  ");
		LeaderboardServer.Entry entry = received(1);
		// The expected name is trimmed, has its spaces turned to underscores and is cut to ten
		// characters: ann_lee_smith becomes ann_lee_sm.
		assertEquals("ann_lee_sm", entry.name);
		assertEquals(30, entry.score);
		frame();
		// Once sent, the over screen leaves out Submit until a new round starts from Again at 0.8
		// of the height.
		assertFalse(texts.contains("Submit "));
		tap(0.5f * W, 0.8f * H);
		timedRound();
		assertTrue(texts.contains("Submit "));
		submit("   ");
		// A name of only spaces is expected to reach the server as NA.
		assertEquals("NA", received(2).name);
	}

	@Test
	public void scorePageShowsTheMonthsBestFetchedAtStart() throws Exception {
		// Both entries carry Pid 160 and today's date, so the month's board fetched at launch
		// lists them, highest first, before the headings.
		LeaderboardServer.add("160", "ann", 40, LocalDate.now());
		LeaderboardServer.add("160", "bob", 35, LocalDate.now());
		menu();
		tap(0.8f * W, 0.72f * H);
		frame();
		assertEquals(Arrays.asList("ann", "40", "NA", "bob", "35", "NA", "Name", "Score", "Country"), texts);
		// the activity made anew fetches again and shows only the new board
		LeaderboardServer.add("160", "cy", 50, LocalDate.now());
		controller.recreate();
		ScoreFetch.t.join();
		frame();
		assertEquals(Arrays.asList("cy", "50", "NA", "ann", "40", "NA", "bob", "35", "NA", "Name", "Score", "Country"), texts);
		back();
		frame();
		assertTrue(texts.contains("START"));
	}

	@Test
	public void scorePageWithTheStandInDownShowsOnlyItsHeadings() throws Exception {
		// With the server down the launch fetch gets no reply; finally starts it again even if the
		// launch throws.
		LeaderboardServer.stop();
		try {
			menu();
		} finally {
			LeaderboardServer.start();
		}
		tap(0.8f * W, 0.72f * H);
		frame();
		// No rows were read, so only the three headings are drawn.
		assertEquals(Arrays.asList("Name", "Score", "Country"), texts);
	}

	@Test
	public void userNameShowsTheScoreAndSubmitsTheName() throws Exception {
		// Set before the screen is built, whose score field shows it.
		UserName.score_ = 33;
		ActivityController<UserName> controller = Robolectric.buildActivity(UserName.class,
				new Intent(Intent.ACTION_MAIN).setClassName("ci.brainreflex", "leaderBoard.UserName")).setup();
		UserName screen = controller.get();
		assertEquals("33", ((TextView) screen.findViewById(R.id.score)).getText().toString());
		((EditText) screen.findViewById(R.id.enterName)).setText("eve");
		screen.findViewById(R.id.submitButton).performClick();
		assertTrue(screen.isFinishing());
		LeaderboardServer.Entry entry = received(1);
		assertEquals("eve", entry.name);
		assertEquals(33, entry.score);
	}
}
