/*
 * Shows the game-over page for play_2: the last score, the best score and a Try Again label, and
 * raises the best when the run beat it. draw rebuilds the Try Again hit box on every frame. When
 * that box is tapped, touch resets play_2's run state and swaps the page flags from Over_page to
 * play2_page.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.view.MotionEvent;

public class Over extends ScreenManager {

	Paint paint = new Paint();
	/**
	 * These initializers run after the ScreenManager constructor has filled the static width and
	 * height, so they see the real display size.
	 */
	float flag = width*0.02f + 30;
	float flag1 = width*0.02f + 30;
	float wiid = getWidth() / 2;
	float hite = getHeight() / 3;
	int best = 0;
	boolean move;
	float horizontzl = getHeight()*0.2f;

	boolean move_X;
	float touchx, touchy;
	static boolean submitted = false;

	@Override
	public void draw(Canvas canvas) {

		canvas.drawColor(Color.BLACK);

		paint.setStyle(Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTextSize(width * 0.2f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);
		paint.setTextAlign(Align.CENTER);

		canvas.drawText("" + play_2.score, width / 2, 1 * getHeight() * 0.2f,
				paint);


		// Runs on every frame the page shows: a best of 12 and a score of 17 make the best 17,
		// which saveState later writes.
		if (MainActivity.maingamescore < play_2.score) {

			MainActivity.maingamescore = play_2.score;

		}


		paint.setTextSize(width * 0.1f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);

		if ((MainActivity.maingamescore > 25) && (submitted != true)) {
			paint.setColor(Color.BLACK);
			paint.setTextAlign(Align.CENTER);

		}

		paint.setColor(Color.WHITE);

		canvas.drawText("BEST  " + MainActivity.maingamescore, width / 2, 1
				* getHeight() * 0.4f, paint);

		paint.setTextSize((width * 0.1f) - (width*0.02f));
		canvas.drawText(" Try Again ", width / 2,
				getHeight() * 4 * 0.2f - getHeight() * 0.04f, paint);

		paint.setStyle(Style.STROKE);
		// The box covers 40–70% of the width and 70–80% of the height, around the label's baseline
		// at 76%; on 1080x1920 it is (432, 1344, 756, 1536). Before the first draw it is empty and
		// catches no touch.
		button.set(width * 0.4f, getHeight() * 4 * 0.2f - 0.2f * getHeight()/2,
				(float) (width * 0.4f + (0.3 * getWidth())), getHeight() * 4
				* 0.2f - 0.2f * getHeight()/2 + 0.1f * getHeight());
	}

	private float getHeight() {
		return height;
	}

	private float getWidth() {
		return width;
	}

	RectF button = new RectF();
	RectF button1 = new RectF();
	RectF button2 = new RectF();
	RectF button3 = new RectF();
	RectF button4 = new RectF();
	RectF button5 = new RectF();

	@Override
	public void touch(MotionEvent ev) {
		switch (ev.getAction()) {
		case (MotionEvent.ACTION_DOWN): {
			touchx = ev.getX();
			touchy = ev.getY();

			if ((MainActivity.maingamescore > 25)) {

			}

			if (button.contains(ev.getX(), ev.getY())) {

				move = true;
				if (move == true) {

					GameCanvas.Over_page = false;

					play_2.flag = width * 0.02f;
					play_2.tilenumber.clear();

					play_2.y = 0;
					play_2.x = 0;
					play_2.score = 0;
					play_2.y1 = 0;
					GameCanvas.play2_page = true;
					play_2.gameOver = 0;
					play_2.stop = -height;
					play_2.inc = 0;
					play_2.speed = 0.015f;
					play_2.y1 = 0;

					play_2.slide = 0;
					play_2.slide1 = 0;

					play_2.array.clear();

					play_2.array.add(play_2.n1[play_2.random
							.nextInt(play_2.n1.length)]);

					submitted = false;

				}

			}

			System.out.print(touchx);

		}
		case (MotionEvent.ACTION_MOVE): {

		}
		}
	}

}
