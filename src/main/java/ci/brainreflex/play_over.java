/*
 * Shows the end-of-round screen for play: the last score, and a best score kept in
 * MainActivity.maingamescore that is raised whenever play.score beats it. It also shows a Submit
 * bitmap, an Again button and, once play.time has reached 1000, a pulsing Time Out label. touch()
 * sends a Submit press to ScoreFetch.submitdailoge(). An Again press puts play's static state back
 * to its opening values and returns to play_page. draw() sets the Again rectangle, so touch()
 * finds no button until a frame has been drawn.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import leaderBoard.ScoreFetch;

public class play_over extends ScreenManager {

	float flag = 30.0f + width * 0.02f;
	float flag1 = 30.0f + width * 0.02f;

	Paint paint = new Paint();

	float wiid = getWidth() / 2;
	float hite = getHeight() / 3;
	float touchx, touchy;

	int best = 0;

	float horizontzl = getHeight() * 0.2f;

	RectF button = new RectF();
	RectF button1 = new RectF();
	RectF button2 = new RectF();

	RectF button3 = new RectF();
	RectF button4 = new RectF();
	RectF button5 = new RectF();

	Paint timeOutPaint = new Paint();
	static boolean submitted;

	boolean move;

	boolean move_X;
	
	float r= width*0.04f;
	
	

	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.rgb(50, 24, 74));

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);

		timeOutPaint.setColor(Color.YELLOW);
		timeOutPaint.setTypeface(GameCanvas.type);
		paint.setTextSize(50);
		paint.setTextSize(width * 0.2f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("" + play.score, width / 2.0f, getHeight() * 1.0f * 0.2f,
				paint);

		if (MainActivity.maingamescore < play.score) {
			MainActivity.maingamescore = play.score;
		}
		paint.setTextSize(width * 0.1f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);

		// Submit shows only above 25 points and until it has been used. submitted is static, so
		// this persists across instances.
		if (MainActivity.maingamescore > 25 && !submitted) {
			paint.setColor(Color.BLACK);
			canvas.drawBitmap(GameCanvas.submit, width * 0.2f + (width * 0.03f),
					(height / 2.0f) + (height * 0.02f), null);
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText("Submit ", width / 2.0f, height * 0.6f, paint);
		}

		paint.setColor(Color.WHITE);
		canvas.drawText("BEST  " + MainActivity.maingamescore, width / 2.0f,
				getHeight() * 1.0f * 0.3f, paint);

		

		canvas.drawText("Again ", width / 2.0f, getHeight() * 4.0f * 0.2f, paint);

		

		paint.setStyle(Paint.Style.STROKE);

		// Again's hit box runs from 0.4w to 0.7w across and spans one tile height (0.2h) centred
		// on the 0.8h baseline of its label, e.g. 700 to 900 on a 1000 px screen.
		button.set(width * 0.4f, getHeight() * 4.0f * 0.2f
				- getHeight() * 0.2f / 2, (float) (width * 0.4f + getWidth()
				* 0.3), getHeight() * 4.0f * 0.2f - getHeight() * 0.2f / 2
				+ getHeight() * 0.2f);

		// The label's size grows by 0.002w each frame from 0.04w and drops back once it passes
		// 0.08w, a pulse of about twenty frames. The text is shifted left by half its measured
		// width so it sits centred.
		if (play.time >= 1000){
			if (r <= width * 0.08f) {
				r += width * 0.002f;
			} else {
				r = width * 0.04f;
			}
			
			timeOutPaint.setTextSize(r);
			canvas.drawText("Time Out",
					width / 2.0f - (timeOutPaint.measureText("Time Out") / 2), height * 0.65f,
					 timeOutPaint);
		}

		
		
			

	}

	private float getHeight() {
		return height;
	}

	private float getWidth() {
		return width;
	}

	@Override
	public void touch(MotionEvent ev) {
		// The action is compared unmasked, so only a first-finger press reaches the case.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = ev.getX();
			touchy = ev.getY();

			if (MainActivity.maingamescore > 25 && !submitted){
				// The hit box starts where the submit bitmap is drawn, (0.23w, 0.52h), and spans its size.
				if ((touchx >= width * 0.2f + (width * 0.03f))
						&& (touchx <= ((width * 0.2f + (width * 0.03f)) + GameCanvas.submit.getWidth()))
						&& (touchy >= ((height / 2.0f) + (height * 0.02f)))
						&& (touchy <= (((height / 2.0f) + (height * 0.02f))
							+ GameCanvas.submit.getHeight()))) {

					// Set before the dialog call, so the bitmap and its hit box are gone from the
					// next frame on.
					submitted = true;
					ScoreFetch.submitdailoge();

				}
			}

			if (button.contains(ev.getX(), ev.getY())) {
				
				
					

					move = true;
					
					

					// Resets the shared state of play, not play_3, before returning to play_page.
					// Play restarts with six entries at speed 0.01.
					if (move) {
						submitted = false;
						GameCanvas.play_overpage = false;
						flag = 30.0f + width * 0.02f;
						play.tilenumber.clear();
						play.y = 0.0f;
						play.x = 0.0f;

						play.score = 0;
						play.y1 = 0.0f;

						GameCanvas.play_page = true;
						play.gameOver = 0;
						play.time = 0.0;
						play.slide = 0;
						play.slide1 = 0;
						play.speed = 0.01f;

						// Assumes play.n1, play.color and play.shape already hold arrays; a null
						// one would throw here.
						play.array.clear();
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);
						play.array
								.add(play.n1[play.random.nextInt(play.n1.length)]);

						play.color[0] = play.clr[play.random
								.nextInt(play.clr.length)];
						play.shape[0] = play.n1[play.random
								.nextInt(play.n1.length)];

						GameCanvas.selectshape = false;
					}
				}

			

			

			System.out.print(touchx);

			break;
		}
	}

}
