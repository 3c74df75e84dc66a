/*
 * Drives the three game modes through the app's own touch and frame handling, then checks the
 * GameCanvas page flags, the scores and the texts each frame draws. Rather than wait on random
 * shapes, tests set the games' static fields (the next kinds, the held flag, the fall offset) to
 * force a match or a mismatch. Each game is left by Back, which the first test shows returns to
 * the mode menu.
 */
package ci.brainreflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Test;

public class GamesTest extends AppTest {
	// the mode menu's buttons, by the middle of their height
	static final float SINGLE = 0.35f * H, DOUBLE = 0.55f * H, TIMED = 0.75f * H;

	// from the main menu, START opens the mode menu, and the given button its game
	void mode(float y) throws Exception {
		menu();
		// START sits at 0.43 of the height on the main menu, and one frame draws the mode menu
		// before its button is tapped.
		tap(0.5f * W, 0.43f * H);
		frame();
		tap(0.5f * W, y);
	}

	/**
	 * The condition is checked before each frame, so one that already holds draws no frame; past
	 * 500 frames the test fails.
	 */
	void framesUntil(java.util.function.BooleanSupplier condition) {
		for (int i = 0; !condition.getAsBoolean(); i++) {
			assertTrue("too many frames", i < 500);
			frame();
		}
	}

	@Test
	public void modeMenuLabelsItsThreeButtonsAndEachOpensItsGame() throws Exception {
		// 0.45 of the height falls between the SINGLE and DOUBLE buttons, so this tap opens no
		// game and the mode menu stays up to have its labels read.
		mode(0.45f * H);
		assertEquals(Arrays.asList("SINGLE", "DOUBLE", "TIMED"), texts);
		assertTrue(GameCanvas.info);
		tap(0.5f * W, SINGLE);
		assertTrue(GameCanvas.play2_page && !GameCanvas.info);
		back();
		tap(0.5f * W, DOUBLE);
		assertTrue(GameCanvas.play3_page && !GameCanvas.info);
		back();
		tap(0.5f * W, TIMED);
		assertTrue(GameCanvas.play_page && !GameCanvas.selectshape && !GameCanvas.info);
		back();
		assertTrue(GameCanvas.info);
		back();
		assertTrue(GameCanvas.game_canvas && !GameCanvas.info);
	}

	@Test
	public void singleScoresMatchesAndAMismatchEndsInOver() throws Exception {
		mode(SINGLE);
		touch(MotionEvent.ACTION_DOWN, 540, 1000);
		assertTrue(GameCanvas.ply_2.circle);
		// circles come while held
		framesUntil(() -> {
			// The next kind is set to 2, the circle, before every frame, so the held circle keeps
			// matching until two points.
			play_2.n2[0] = 2;
			return play_2.score == 2;
		});
		// released while a circle comes
		touch(MotionEvent.ACTION_UP, 540, 1000);
		assertFalse(GameCanvas.ply_2.circle);
		play_2.n2[0] = 2;
		framesUntil(() -> GameCanvas.Over_page);
		frame();
		// The over screen shows this round's score, then the best, now 2, then the retry label,
		// which is tapped at 0.75 of the height.
		assertEquals(Arrays.asList("2", "BEST  2", " Try Again "), texts);
		tap(0.5f * W, 0.75f * H);
		assertTrue(GameCanvas.play2_page && !GameCanvas.Over_page);
		assertEquals(0, play_2.score);
		// the activity made anew, as on a configuration change, adds no shape to the round
		controller.recreate();
		assertEquals(1, play_2.array.size());
		// held while a square comes: the best stays
		touch(MotionEvent.ACTION_DOWN, 540, 1000);
		play_2.n2[0] = 1;
		framesUntil(() -> GameCanvas.Over_page);
		frame();
		// A square against a held circle ends the round before the score reaches the best, so BEST
		// still reads 2.
		assertTrue(play_2.score < 2);
		assertEquals(Arrays.asList("" + play_2.score, "BEST  2", " Try Again "), texts);
		back();
		assertTrue(GameCanvas.info && !GameCanvas.Over_page);
	}

	@Test
	public void doubleHoldsALanePerFingerAndAMismatchEndsInOver1() throws Exception {
		mode(DOUBLE);
		// Both lanes get a circle as their next kind before any finger is down.
		play_3.n2[0] = 2;
		play_3.n4[0] = 2;
		touch(MotionEvent.ACTION_DOWN, 0.8f * W, 1000);
		assertTrue(play_3.circle && !play_3.circle1);
		MotionEvent.PointerProperties[] fingers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		fingers[1].id = 1;
		at[0].x = 0.8f * W;
		at[1].x = 0.2f * W;
		// The action carries index 1 in its pointer-index bits, so the new finger at 0.2 of the
		// width is the one that goes down while finger 0 stays at 0.8, and the second lane is held
		// as well.
		game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
		assertTrue(play_3.circle && play_3.circle1);
		framesUntil(() -> play_3.score == 2);
		// One lane turns to squares while both fingers still hold circles, so that lane's mismatch
		// ends the round.
		play_3.n4[0] = 1;
		framesUntil(() -> GameCanvas.Over_page1);
		assertFalse(GameCanvas.play3_page);
		frame();
		assertEquals(Arrays.asList("2", "BEST  2", " Try Again "), texts);
		tap(0.5f * W, 0.75f * H);
		assertTrue(GameCanvas.play3_page && !GameCanvas.Over_page1);
		assertEquals(0, play_3.score);
		controller.recreate();
		assertEquals(1, play_3.array.size());
		back();
		assertTrue(GameCanvas.info && !GameCanvas.play3_page);
	}

	@Test
	public void timedPicksAShapeThenEndsOnAMistakeOrOnTime() throws Exception {
		mode(TIMED);
		frame();
		assertEquals("Pick your shape", texts.get(0));
		// 0.1 of the width gives column (int)(108 / 216) = 0, which holds no shape; 0.5 gives
		// (int)(540 / 216) = 2, the circle, and 0.45 of the height lies in the row from 768 to
		// 984.
		tap(0.1f * W, 0.45f * H);
		assertFalse(GameCanvas.selectshape);
		tap(0.5f * W, 0.45f * H);
		assertTrue(GameCanvas.selectshape);
		assertEquals(2, play.shape[0]);
		// With a held finger the circle in front scores one point, and the triangle behind it ends
		// the round.
		play.array.set(0, 2);
		play.array.set(1, 3);
		touch(MotionEvent.ACTION_DOWN, 540, 1000);
		framesUntil(() -> play.score == 1);
		framesUntil(() -> GameCanvas.play_overpage);
		assertFalse(GameCanvas.play_page);
		touch(MotionEvent.ACTION_UP, 540, 1000);
		frame();
		// Again is tapped at 0.8 of the height.
		assertEquals(Arrays.asList("1", "BEST  1", "Again "), texts);
		tap(0.5f * W, 0.8f * H);
		assertTrue(GameCanvas.play_page && !GameCanvas.selectshape && !GameCanvas.play_overpage);
		frame();
		assertEquals("Pick your shape", texts.get(0));
		tap(0.9f * W, 0.45f * H);
		assertEquals(4, play.shape[0]);
		// The frame's increment takes time to 1000, which ends the round with no shape judged; the
		// next frame adds the Time Out line.
		play.time = 999;
		frame();
		assertTrue(GameCanvas.play_overpage);
		frame();
		assertEquals(Arrays.asList("0", "BEST  1", "Again ", "Time Out"), texts);
		back();
		assertTrue(GameCanvas.info && !GameCanvas.play_overpage);
	}

	@Test
	public void timedJudgesTheShapeAtThePlayerByFingerAndKind() throws Exception {
		mode(TIMED);
		tap(0.5f * W, 0.45f * H);
		// held and the same kind, released and another kind: a point
		for (boolean held : new boolean[] { true, false }) {
			play.movee = held;
			play.array.set(0, held ? 2 : 4);
			// flag = H puts the front shape's top at -0.2H + H = 0.8H, the judging line, so this
			// very frame judges it: against the picked circle, a held circle and a released
			// diamond each score.
			play.flag = H;
			frame();
		}
		assertEquals(2, play.score);
		assertTrue(GameCanvas.play_page);
		// held and another kind, released and the same kind: the round ends
		for (boolean held : new boolean[] { true, false }) {
			// The page flags are set back on each pass so both mismatches are judged from a
			// running round; the score stays 2 because a mismatch adds nothing.
			GameCanvas.play_page = true;
			GameCanvas.play_overpage = false;
			play.movee = held;
			play.array.set(0, held ? 1 : 2);
			play.flag = H;
			frame();
			assertTrue(GameCanvas.play_overpage && !GameCanvas.play_page);
			assertEquals(2, play.score);
		}
	}
}
