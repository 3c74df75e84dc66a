package ci.brainreflex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import leaderBoard.ScoreFetch;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.LeaderboardServer;

/**
 * Launches the app as Android would and drives it by frames, touches and keys. The screen is
 * 1080x1920 (robolectric.properties); the app's screens keep static state, which is put back to
 * the launch values before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	static final float W = 1080, H = 1920;
	ActivityController<MainActivity> controller;
	MainActivity activity;
	GameCanvas game;
	Bitmap screen = Bitmap.createBitmap((int) W, (int) H, Bitmap.Config.ARGB_8888);
	// the texts drawn by the last frame
	List<String> texts = new ArrayList<String>();

	@Before
	public void reset() throws Exception {
		LeaderboardServer.start();
		for (Field field : GameCanvas.class.getDeclaredFields())
			if (Modifier.isStatic(field.getModifiers()) && field.getType() == boolean.class)
				field.setBoolean(null, false);
		GameCanvas.screen_splash = true;
		MainActivity.gamescore = MainActivity.maingamescore = 1;
		play_over.submitted = false;
		LeaderboardServer.entries.clear();
	}

	// the leaderboard fetch that a launch starts is over before the next test
	@After
	public void settle() throws Exception {
		if (ScoreFetch.t != null)
			ScoreFetch.t.join();
	}

	void launch() throws Exception {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		game = (GameCanvas) ((ViewGroup) activity.findViewById(R.id.rl).getParent()).getChildAt(0);
		ScoreFetch.t.join();
	}

	// launches the app and runs the splash until the main menu is drawn
	void menu() throws Exception {
		launch();
		while (GameCanvas.screen_splash)
			frame();
		frame();
	}

	void frame() {
		texts.clear();
		game.onDraw(new Canvas(screen) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				texts.add(text);
				super.drawText(text, x, y, paint);
			}
		});
	}

	void touch(int action, float x, float y) {
		game.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}
