package ci.brainreflex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

/**
 * Base for all screens. width and height are static, so every constructor overwrites them with the
 * device's pixel size, shared by all screens.
 */
public abstract class ScreenManager {
	//The Public width and height Value of any device
	public static float width, height;
	DisplayMetrics DisplayMetrics = new DisplayMetrics();
	/**
	 * This paint is static and shared by every screen. Changes one screen makes to it are seen by
	 * the others.
	 */
	protected static Paint paint = new Paint();
	protected Paint text_paint = new Paint();
	protected Paint text_stroke = new Paint();
	protected float touchx, touchy;
	
	//Constructor
	public ScreenManager() {
		// GameCanvas.newContext must be set before any screen is constructed.
		DisplayMetrics = GameCanvas.newContext.getResources()
				.getDisplayMetrics();
		width = DisplayMetrics.widthPixels;
		height = DisplayMetrics.heightPixels;
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);
		
		text_paint.setAntiAlias(true);
		text_stroke.setAntiAlias(true);
		text_stroke.setStyle(Paint.Style.STROKE);
		text_stroke.setStrokeWidth(2f);
	}

	//draw method of this ScreenManager
	public abstract void draw(Canvas canvas);

	//touch method of this screen which will manage all the touch input form the device screen
	public abstract void touch(MotionEvent ev);
	
	//Can Draw any bitmap on the canvas automatically adjust the size of the bitmap on the canvas
	public void Draw_Bitmap(float x, float y, float a, float b, Canvas canvas,
			Bitmap bmp, Paint paint) {
		// a and b are the right and bottom edges, not a size. The whole bitmap is stretched into
		// that box.
		Rect src = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
		RectF dst = new RectF(x, y, a, b);
		canvas.drawBitmap(bmp, src, dst, paint);
	}
	
}
