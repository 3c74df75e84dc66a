/*
 * Shows the game-over page for play_3: the last score, the best score and a Try Again label, and
 * raises the best when the run beat it. draw rebuilds the Try Again hit box on every frame. A tap
 * inside it resets play_3's run state and swaps the page flags from Over_page1 to play3_page.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.view.MotionEvent;

public class Over_1 extends ScreenManager {

	Paint paint = new Paint();
	/**
	 * These initializers run after the ScreenManager constructor has set the static width and
	 * height, so they use the real display size.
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

		canvas.drawText("" + play_3.score, width / 2, 1 * getHeight() * 0.2f,
				paint);

		// Checked on every frame: a best of 30 and a score of 34 make the best 34, which
		// MainActivity saves on pause or exit.
		if(MainActivity.maingamescore < play_3.score){
			
			MainActivity.maingamescore = play_3.score;
			
		}
		
		
		paint.setTextSize(width * 0.1f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);
		
		paint.setColor(Color.BLACK);
			if(MainActivity.maingamescore > 25 && submitted!= true){
				paint.setTextAlign(Align.CENTER);
				
			}
			
			paint.setColor(Color.WHITE);
			
			canvas.drawText("BEST  " + MainActivity.maingamescore, width / 2, 1
					* getHeight() * 0.4f, paint);

			paint.setTextSize((width * 0.1f) - (width*0.02f));
			canvas.drawText(" Try Again ", width / 2,
					getHeight() * 4 * 0.2f - getHeight() * 0.04f, paint);

			paint.setStyle(Style.STROKE);
			// The hit box spans 40–70% of the width and 70–80% of the height, (432, 1344, 756,
			// 1536) on 1080x1920. It stays empty, so it catches no touch, until draw has run once.
			buttonn.set(width * 0.4f, getHeight() * 4 * 0.2f - 0.2f * getHeight()/2,
					(float) (width * 0.4f + (0.3 * getWidth())), getHeight() * 4
					* 0.2f - 0.2f * getHeight()/2 + 0.1f * getHeight());
	}

	private float getHeight() {
		return height;
	}

	private float getWidth() {
		return width;
	}

	RectF buttonn = new RectF();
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


			// The first touch after the best passes 25 sets submitted. A hit on the button below
			// clears it again.
			if((MainActivity.maingamescore > 25) && submitted != true){
				submitted= true;

			}

			// A tap in the box starts a new play_3 run: score, time, position and slide values go
			// back to 0, the flags go to false, speed restarts at 0.013, stop is set to the full
			// height, and array gets one new random pick.
			if (buttonn.contains(ev.getX(), ev.getY())) {

				submitted=false;
				
				
				GameCanvas.Over_page1 = false;

				play_3.flag = width*0.02f;
				play_3.tilenumber.clear();

				play_3.y = 0;
				play_3.x = 0;
				play_3.score = 0;
				play_3.y1 = 0;

				GameCanvas.play3_page = true;
				play_3.gameOver = 0;
				play_3.time=0;
				play_3.stop = height;
				play_3.speed = 0.013f;
				play_3.inc = 0;
				play_3.slide = 0;
				play_3.slide1 = 0;

				play_3.array.clear();
				play_3.array.add(play_3.n1[play_3.random
						.nextInt(play_3.n1.length)]);
				play_3.circle=false;
				play_3.circle1=false;
				play_3.up=false;
				play_3.down=false;
			}

			System.out.print(touchx);

		}
		case (MotionEvent.ACTION_MOVE): {

		}
		}
	}

}
