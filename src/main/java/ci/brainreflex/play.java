package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

/**
 * TIMED mode. The player first picks a shape, then shapes of all four kinds fall down the centre
 * column toward it at 0.8 of the height. A finger held on the screen says the falling shape is the
 * player's kind, a finger off says it is not. A wrong answer, or time reaching 1000 frames, ends the
 * round in play_over.
 */
public class play extends ScreenManager {

	static float flag = 0;
	static float speed = 0.01f;
	static float x = 0;
	static float y = 0;
	static float y1 = 0;
	public static int score = 0;
	static int gameOver = 0;
	static int slide, slide1;
	static double time = 0;
	static boolean timer, movee, oneistrue;
	static ArrayList<Integer> tilenumber = new ArrayList<Integer>();
	static ArrayList<Integer> array = new ArrayList<Integer>();
	// kinds of shape: 1 square, 2 circle, 3 triangle, 4 diamond
	static int[] n1;
	static int[] clr = play_2.clr;
	static int[] color;
	static int[] shape;
	static Random random = new Random();

	public play() {
		n1 = new int[] { 1, 2, 3, 4 };
		color = new int[] { clr[random.nextInt(clr.length)] };
		shape = new int[] { n1[random.nextInt(n1.length)] };
		array.add(n1[random.nextInt(n1.length)]);
	}

	// Draws a shape of the given kind in the wid-wide box whose top left corner is (left, top).
	static void drawShape(Canvas canvas, int kind, float left, float top, float wid, Paint paint) {
		if (kind == 1) {
			canvas.drawRect(left, top, left + wid, top + wid, paint);
		} else if (kind == 2) {
			canvas.drawCircle(left + wid / 2, top + wid / 2, wid / 2, paint);
		} else {
			Path path = new Path();
			path.moveTo(left + wid / 2, top);
			if (kind == 4) {
				path.lineTo(left + wid, top + wid / 2);
				path.lineTo(left + wid / 2, top + wid);
				path.lineTo(left, top + wid / 2);
			} else {
				path.lineTo(left + wid, top + wid);
				path.lineTo(left, top + wid);
			}
			path.close();
			canvas.drawPath(path, paint);
		}
	}

	/**
	 * The picker: kind k stands in column k, from k*0.2*width, in the row from 0.4 of the height.
	 */
	public static void shape(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTypeface(GameCanvas.type);
		paint.setTextSize(width * 0.08f);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("Pick your shape", width / 2, height * 0.3f, paint);
		for (int k = 1; k <= 4; k++) {
			paint.setColor(clr[k]);
			drawShape(canvas, k, k * width * 0.2f, height * 0.4f, width * 0.2f, paint);
		}
	}

	// the round ends in play_over
	private void over() {
		gameOver = 1;
		GameCanvas.play_overpage = true;
		GameCanvas.play_page = false;
	}

	@Override
	public void draw(Canvas canvas) {
		float wid = width * 0.2f;
		canvas.drawColor(Color.BLACK);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(color[0]);
		// Entry i sits at -(1+3i)*0.2h + flag, so consecutive shapes are 0.6 of the height apart.
		for (int i = 0; i < array.size(); i++) {
			float top = -(1 + 3 * i) * height * 0.2f + flag;
			if (top < height * 0.8f)
				drawShape(canvas, array.get(i), width * 0.4f, top, wid, paint);
		}

		// The front entry is judged when it reaches the player: a held finger says it is the
		// player's kind.
		if (-height * 0.2f + flag >= height * 0.8f) {
			if (movee == (array.get(0) == shape[0])) {
				score++;
				if (score % 10 == 0 && score < 50)
					speed = speed + 0.002f;
			} else {
				over();
			}
			array.remove(0);
			array.add(n1[random.nextInt(n1.length)]);
			flag = flag - height * 0.6f;
		}
		flag = flag + height * speed;
		time++;
		if (time >= 1000)
			over();

		// the player's shape is filled while a finger is down
		paint.setColor(Color.rgb(250, 231, 145));
		paint.setStyle(movee ? Paint.Style.FILL : Paint.Style.STROKE);
		paint.setStrokeWidth(width * 0.01f);
		drawShape(canvas, shape[0], width * 0.4f, height * 0.8f, wid, paint);

		paint.setTypeface(GameCanvas.type);
		paint.setTextSize(GameCanvas.screen_height / 7f);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("" + score, width / 2f, height * 0.2f, paint);
	}

	@Override
	public void touch(MotionEvent ev) {
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			if (GameCanvas.selectshape) {
				movee = true;
				break;
			}
			int k = (int) (ev.getX() / (width * 0.2f));
			if (k >= 1 && k <= 4 && ev.getY() >= height * 0.4f && ev.getY() <= height * 0.4f + width * 0.2f) {
				shape[0] = k;
				GameCanvas.selectshape = true;
				timer = true;
			}
			break;
		case MotionEvent.ACTION_UP:
			movee = false;
			break;
		}
	}
}
