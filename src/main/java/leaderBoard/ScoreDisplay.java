/*
 * Draws a leaderboard screen onto a game canvas: a black background, rows of name, score and
 * country columns, and a yellow header row. The rows come from the flat string lists filled by
 * ScoreFetch, read in triples. Static display state (dispflag and selectionFlags) decides whether
 * rows are drawn, and click rewrites that state from a touch position. Sizes and positions are all
 * fractions of the GameCanvas screen dimensions.
 */
package leaderBoard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import ci.brainreflex.GameCanvas;

public class ScoreDisplay {

	/**
	 * Selects the board: rows are drawn only while it is 2, and click sets it to 0, 1 or 2.
	 */
	static int dispflag = 2;
	/**
	 * One-hot marks for the three tabs, kept in step with dispflag by click.
	 */
	static int[] selectionFlags = { 1, 0, 0 };
	public static boolean isScorePage;
	/**
	 * Measures text widths for centring and is passed to drawBitmap, while scorePaint does the
	 * text drawing.
	 */
	static Paint measurePaint = new Paint();
	static Paint scorePaint = new Paint();

	public static void Score_Canvas(Canvas canvas) {
		scorePaint.setTypeface(GameCanvas.type);
		canvas.drawColor(Color.BLACK);
		float dy = 0;
		// Text scales with screen width, e.g. a width of 1080 gives 38 for measuring and 36 for
		// drawing.
		measurePaint.setTextSize(GameCanvas.screen_width / 28);
		scorePaint.setTextSize(GameCanvas.screen_width / 30);

		try {
			// An empty list1 makes get(0) throw; the catch below then skips all rows, but the
			// headers are still drawn.
			if (ScoreFetch.list1.get(0) != "NA" && dispflag == 2) {
				for (int i = 0; i < XMLParser.Arrlen; i++) {
					// Row i reads list3 entries i*3, i*3+1 and i*3+2 and centres them at 21%, 49%
					// and 77% of the width.
					canvas.drawText("" + ScoreFetch.list3.get(i * 3), (float) (GameCanvas.width * 0.21 - measurePaint
							.measureText(ScoreFetch.list3.get(i * 3)) / 2), (float) (GameCanvas.height * 0.2 + dy),
							scorePaint);
					canvas.drawText("" + ScoreFetch.list3.get(i * 3 + 1),
							(float) (GameCanvas.width * 0.49 - measurePaint.measureText(ScoreFetch.list3.get(i * 3 + 1)) / 2), (float) (GameCanvas.height * 0.2 + dy),
							scorePaint);
					canvas.drawText("" + ScoreFetch.list3.get(i * 3 + 2), (float) (GameCanvas.width * 0.77 - measurePaint
							.measureText(ScoreFetch.list3.get(i * 3 + 2)) / 2),  (float) (GameCanvas.height * 0.2 + dy),
							scorePaint);
					// Rows start at 20% of the height and step by 6.4%, so a height of 1000 puts
					// them at 200, 264, 328 and so on.
					dy = (float) (dy + GameCanvas.height * 0.064);
				}
			}

		} catch (Exception e) {

		}

		// Headers sit at 12% of the height; the colour is reset to white afterwards so the next
		// frame's rows draw white.
		scorePaint.setTextSize(GameCanvas.height / 32);
		scorePaint.setColor(Color.YELLOW);
		canvas.drawText("Name", GameCanvas.width * 0.21f - measurePaint.measureText("Name") / 2, GameCanvas.height * 0.12f, scorePaint);
		canvas.drawText("Score", GameCanvas.width * 0.49f - measurePaint.measureText("Score") / 2, GameCanvas.height * 0.12f, scorePaint);
		// Country is shifted left by a third of its measured width, not half like the other
		// headers.
		canvas.drawText("Country", GameCanvas.width * 0.74f - measurePaint.measureText("Country") / 3, GameCanvas.height * 0.12f, scorePaint);
		scorePaint.setColor(Color.WHITE);

	}

	/**
	 * Returns true for every action, so the event is always reported as consumed.
	 */
	public static boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int flX = (int) ev.getX();
			int flY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			break;
		}
		return true;
	}

	/**
	 * frame picks one half of the bitmap: with a width of 200, frame 1 gives a source span of 100
	 * to 200. The width and height arguments become the right and bottom edges, since Rect takes
	 * left, top, right and bottom.
	 */
	private static void Button_Rect(Canvas canvas, float x, float y,
			float width, float height, int frame) {
		Rect src = new Rect(
				GameCanvas.test.getWidth() * frame / 2,
				0,
				(int) (GameCanvas.test.getWidth() * frame / 2 + GameCanvas.test.getWidth() / 2.0),
				GameCanvas.test.getHeight());
		Rect dst = new Rect((int) x, (int) y, (int) width, (int) height);
		canvas.drawBitmap(GameCanvas.test, src, dst, measurePaint);
	}

	/**
	 * Tests three side-by-side bands between 10% and 20% of the height; with a width of 1000, x =
	 * 500 lies in 360 to 630 and selects board 1.
	 */
	private static void click(float lx, float ly) {

		if (lx >= GameCanvas.width * 0.08 && lx <= GameCanvas.width * 0.35 && ly >= GameCanvas.height * 0.1
				&& ly <= GameCanvas.height * 0.2) {
			dispflag = 0;
			selectionFlags[0] = 1;
			selectionFlags[1] = 0;
			selectionFlags[2] = 0;
		}

		if (lx >= GameCanvas.width * 0.36 && lx <= GameCanvas.width * 0.63 && ly >= GameCanvas.height * 0.1
				&& ly <= GameCanvas.height * 0.2) {
			dispflag = 1;
			selectionFlags[0] = 0;
			selectionFlags[1] = 1;
			selectionFlags[2] = 0;
		}
		if (lx >= GameCanvas.width * 0.64 && lx <= GameCanvas.width * 0.91 && ly >= GameCanvas.height * 0.1
				&& ly <= GameCanvas.height * 0.2) {
			dispflag = 2;
			selectionFlags[0] = 0;
			selectionFlags[1] = 0;
			selectionFlags[2] = 1;
		}

	}

}
