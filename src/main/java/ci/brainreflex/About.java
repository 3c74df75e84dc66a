/*
 * Shows the mode menu that appears while GameCanvas.info is set, as the main menu's START box sets
 * it, and turns a tap on one of its three labels into a fresh round. draw rebuilds three hit boxes
 * from the screen size on every frame and centres a label in each. On ACTION_DOWN, touch tests
 * those same boxes, flips GameCanvas's static page flags and resets the chosen game class's static
 * fields. The boxes are empty until draw has run once, and an empty RectF contains no point, so a
 * touch before the first frame does nothing.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;
import android.view.MotionEvent;

public class About extends ScreenManager {

	/**
	 * Hit box for SINGLE, with button1 for DOUBLE and button2 for TIMED; all three get their
	 * bounds in draw, so they follow the current screen size.
	 */
	RectF button = new RectF();
	RectF button1 = new RectF();
	RectF button2 = new RectF();
	
	@Override
	public void draw(Canvas canvas) {
		// GameCanvas scales escape to the full display, so drawing it at the origin covers the
		// whole canvas.
		canvas.drawBitmap(GameCanvas.escape, 0, 0, null);
		paint.setTextSize(40);
		paint.setColor(Color.WHITE);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2.5f);
		// Each box runs from ScreenManager.width / 3 to width / 2 + 0.2 * width, which is 0.7 of
		// the width, and is a tenth of the height tall; on 1080x1920 this first box is x 360 to
		// 756, y 576 to 768.
		button.set(ScreenManager.width / 3, (float) (0.3 * height), (float) (ScreenManager.width / 2 + 0.2 * width), (float) (0.3 * height + 0.2 * height / 2));
		button1.set(ScreenManager.width / 3, (float) (0.5 * height), (float) (ScreenManager.width / 2 + 0.2 * width), (float) (0.5 * height + 0.2 * height / 2));
		button2.set(ScreenManager.width / 3, (float) (0.7 * height), (float) (ScreenManager.width / 2 + 0.2 * width), (float) (0.7 * height + 0.2 * height / 2));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(5);
		// Label size follows the width: 108 px on a 1080-wide screen.
		paint.setTextSize(width*0.1f);
		paint.setAntiAlias(true);
		paint.setTypeface(GameCanvas.type);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.CENTER);
		// Alignment is centred, so only the baseline needs adjusting: adding a third of the text
		// size to centerY puts the capitals about mid-box, 672 + 36 = 708 for the first box on
		// 1080x1920.
		canvas.drawText("SINGLE", button.centerX(), button.centerY() + paint.getTextSize() / 3, paint);
		canvas.drawText("DOUBLE", button1.centerX(), button1.centerY() + paint.getTextSize() / 3, paint);
		canvas.drawText("TIMED", button2.centerX(), button2.centerY() + paint.getTextSize() / 3, paint);
	}
	
	@Override
	public void touch(MotionEvent ev) {
		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN:
			touchx = ev.getX();
			touchy = ev.getY();
		
			// The three checks are separate ifs, not else-ifs. A touch inside two overlapping
			// boxes would reset and open both modes; the buttons do not overlap, as their y
			// ranges are 0.3 to 0.4, 0.5 to 0.6 and 0.7 to 0.8 of the height.
			if(button.contains(ev.getX(), ev.getY())){
				// SINGLE opens the play_2 page. Clearing info stops this menu from coming back
				// when play2_page is cleared later, because onDraw would otherwise fall through to
				// info.
				GameCanvas.game_canvas = false;
				GameCanvas.info = false;
				GameCanvas.Over_page = false;
				GameCanvas.play2_page = true;
				GameCanvas.Over_page2 = false;
				
				// Resets play_2's static round state before its page draws: speed 0.015, one
				// random n1 entry in array and a random colour from clr.
				play_2.tilenumber.clear();
				play_2.y = 0;
				play_2.x = 0;
				play_2.score = 0;
				play_2.y1 = 0;
				play_2.gameOver = 0;
				play_2.flag = ScreenManager.width * 0.02f;
		   		play_2.flag1 = ScreenManager.width * 0.02f;
				play_2.movee = false;
				play_2.y1 = 0;
				play_2.stop = -ScreenManager.height;
				play_2.timer = false;
				play_2.inc = 0;
				play_2.speed = 0.015f;
				play_2.array.clear();
				play_2.array
						.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
				play_2.oneistrue = false;
				play_2.slide = 0;
				play_2.slide1 = 0;
				play_2.color[0] = play_2.clr[play_2.random
				                				.nextInt(play_2.clr.length)];
				Over.submitted = false;
			}

			if (button1.contains(ev.getX(), ev.getY())) {
				
				// DOUBLE opens play_3; unlike SINGLE, it leaves the over-page flags as they are.
				GameCanvas.play3_page = true;
				GameCanvas.info = false;
				GameCanvas.game_canvas = false;
				
				play_3.tilenumber.clear();
				play_3.y = 0;
				play_3.x = 0;
				play_3.score = 0;
				play_3.y1 = 0;
				play_3.gameOver = 0;
				play_3.flag = ScreenManager.width * 0.02f;
				play_3.movee = false;
				// play_3.stop starts at +height, while play_2.stop starts at -height.
				play_3.stop = ScreenManager.height;
				play_3.time = 0;
				play_3.timer = false;
				play_3.speed = 0.013f;
				play_3.inc = 0;
				play_3.array.clear();
				play_3.array.add(play_3.n1[play_3.random.nextInt(play_3.n1.length)]);
				play_3.slide = 0;
				play_3.slide1 =0;
				play_3.color[0] = play_2.clr[play_3.random
					.nextInt(play_3.clr.length)];
				Over_1.submitted = false;
			}

			// TIMED opens the play page, which GameCanvas draws as the shape picker until
			// selectshape is set.
			if (button2.contains(ev.getX(), ev.getY())) {
				GameCanvas.info = false;
				GameCanvas.play_page = true;
				GameCanvas.game_canvas = false;
				
				play.flag = 0;
				
				play.tilenumber.clear();
				play.y = 0;
				play.x = 0;
				play.score = 0;
				play.y1 = 0;
				play.gameOver = 0;
				play.time = 0;
				play.timer = false;
				play.movee = false;
				play.oneistrue = false;
				play.slide = 0;
				play.slide1 = 0;
				play.speed = 0.01f;
				// Unlike the other two modes, play also gets a random starting shape and six
				// random n1 entries in array.
				play.shape[0] = play.n1[play.random.nextInt(play.n1.length)];
				play.array.clear();
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
				play.color[0] = play.clr[play.random.nextInt(play.clr.length)];
				play_over.submitted = false;
			}
			break;
		}
	}
}
