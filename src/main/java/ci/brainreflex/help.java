/*
 * A screen that fills the whole canvas with green on each draw and does nothing on touch.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;

public class help extends ScreenManager 
{

	RectF rect = new RectF(0, 0, ScreenManager.width, ScreenManager.height);

	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawColor(Color.GREEN);

	}

	@Override
	public void touch(MotionEvent ev) 
	{

	}
	
}
