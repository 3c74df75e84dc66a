/*
 * Checks the splash, the main menu's four buttons, the exit dialog that Back brings up, and that
 * the best score outlives the activity, through taps, key events and the texts AppTest records
 * from each frame.
 */
package ci.brainreflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import utility.Defaultdata;

public class MenuTest extends AppTest {

	@Test
	public void splashShowsLogoAndLoadingThenTheMenu() throws Exception {
		launch();
		frame();
		// The first splash frame draws only the letter L; by frame 70 it draws Loading, and frame
		// 71 is the first to draw the menu.
		assertEquals(Arrays.asList("L"), texts);
		// the logo, a red disc, in the middle of the splash
		assertEquals(0xFFE53935, screen.getPixel(540, (int) (0.2f * H + 270)));
		for (int i = 2; i <= 70; i++)
			frame();
		assertEquals(Arrays.asList("Loading"), texts);
		frame();
		assertEquals(Arrays.asList("START", "ABOUT", "HELP", "MORE"), texts);
	}

	@Test
	public void aboutAndHelpOpenTheirScreensAndBackReturnsToTheMenu() throws Exception {
		menu();
		// left of the label's middle
		tap(0.45f * W, 0.55f * H);
		frame();
		assertEquals("About", texts.get(0));
		back();
		frame();
		assertTrue(texts.contains("START"));
		tap(0.6f * W, 0.65f * H);
		frame();
		assertEquals("Help", texts.get(0));
		back();
		frame();
		assertTrue(texts.contains("START"));
	}

	@Test
	public void moreOpensTheMakersGames() throws Exception {
		menu();
		tap(0.45f * W, 0.75f * H);
		// MORE draws no screen: it starts a view intent for defaultUrl.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Defaultdata.defaultUrl, intent.getDataString());
	}

	@Test
	public void backOnTheMenuAsksBeforeExitAndNoKeepsTheAppRunning() throws Exception {
		menu();
		// other keys, such as volume, are left to the system
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.WantExit), shadowOf(dialog).getMessage());
		assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		assertEquals("Rate It", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
		assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the work queued by the No click before the dialog is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		frame();
		assertTrue(texts.contains("START"));
	}

	@Test
	public void theBestScoreIsKeptAcrossLaunches() throws Exception {
		launch();
		MainActivity.maingamescore = 42;
		// The value must be saved by this teardown outside the static field, since the field is
		// reset to 1 and create alone has to read 42 back.
		controller.pause().stop().destroy();
		MainActivity.maingamescore = 1;
		Robolectric.buildActivity(MainActivity.class).create();
		assertEquals(42, MainActivity.maingamescore);
	}
}
