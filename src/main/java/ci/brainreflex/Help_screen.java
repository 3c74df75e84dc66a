/*
 * Draws a help page on a black canvas: a yellow "Help" title and instruction text split into white
 * lines, with text sizes scaled from ScreenManager.width. The shared static paints are set up
 * again on every draw call before use.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.MotionEvent;

public class Help_screen {
	static Paint abtpaint= new Paint();
	static Paint measurePaint = new Paint();
	static Paint infoPaint = new Paint();
	  static String infotext="Match the incoming\n shapes by holding \n or releasing your\n finger ON or oFF\n the screen ";
	
	public static void draw(Canvas canvas){
		abtpaint.setTextSize(ScreenManager.width*0.15f);
		abtpaint.setARGB(255, 255, 255, 0);
		abtpaint.setTypeface(GameCanvas.type);
		abtpaint.setFilterBitmap(true);
		abtpaint.setSubpixelText(true);
		abtpaint.setAntiAlias(true);
		
		measurePaint.setTextSize(ScreenManager.width*0.05f);
		measurePaint.setARGB(255, 0, 0, 255);
		measurePaint.setTypeface(GameCanvas.type);
		measurePaint.setFilterBitmap(true);
		measurePaint.setSubpixelText(true);
		measurePaint.setAntiAlias(true);
		
		infoPaint.setTextSize(ScreenManager.width*0.05f);
		infoPaint.setARGB(255, 255, 255, 0);
		infoPaint.setTypeface(GameCanvas.type);
		infoPaint.setFilterBitmap(true);
		infoPaint.setSubpixelText(true);
		infoPaint.setAntiAlias(true);
		infoPaint.setStrokeWidth(10);
		
		canvas.drawColor(Color.BLACK);
		abtpaint.setTextAlign(Align.CENTER);
		canvas.drawText("Help", ScreenManager.width/2,ScreenManager.height*(float)0.2,abtpaint);
		String[]lines=infotext.split("\n");
		// setColor overrides the yellow ARGB set above, so the body lines are drawn white.
		infoPaint.setColor(Color.WHITE);
		for(int i=0;i<lines.length;++i){
		// Default align is left, so subtracting half the width measured with the same-sized
		// measurePaint centres each line; lines start at 30% of the height and sit a tenth of the
		// width apart, 108 px on a 1080-wide screen.
		canvas.drawText(lines[i], ScreenManager.width/2-measurePaint.measureText(lines[i])/2,ScreenManager.height*(float)0.3+ScreenManager.width*0.1f*i,infoPaint);
		}
	}
	

public static void ontouch(MotionEvent ev){
	switch ( ev.getAction() ) {
	case MotionEvent.ACTION_DOWN:
		ev.getX();
		ev.getY();
		break;
	}
}
}
