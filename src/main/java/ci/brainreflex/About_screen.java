/*
 * Draws a black about page with a large centred yellow title and four yellow lines of text below
 * it, and leaves every flag unchanged on touch. GameCanvas calls draw and ontouch statically while
 * about_screen is the first true flag.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.view.MotionEvent;

public class About_screen {
	/**
	 * Static, so one set of paints serves every call.
	 */
	static Paint abtpaint = new Paint();
	static Paint bluePaint = new Paint();
	static Paint strokePaint = new Paint();
	static String infotext = "Brain Reflex \n Powered by \n Example Studio \n Copyright\u00A9 2014-2015 ";
	
	public static void draw(Canvas canvas) {
		// paints are set up on every frame, as the screen size and typeface are known only at run time
		abtpaint.setTextSize(ScreenManager.width*0.15f);
		abtpaint.setARGB(255,255,255,0);
		abtpaint.setTypeface(GameCanvas.type);
		abtpaint.setFilterBitmap(true); 
		abtpaint.setSubpixelText(true); 
		abtpaint.setAntiAlias(true); 
		bluePaint.setTextSize(ScreenManager.width*0.05f);
		bluePaint.setARGB(255,0,0,255);
		bluePaint.setTypeface(GameCanvas.type);
		bluePaint.setFilterBitmap(true);
		bluePaint.setSubpixelText(true);
		bluePaint.setAntiAlias(true); 
		strokePaint.setTextSize(ScreenManager.width*0.05f);
		strokePaint.setARGB(255,255,255,0);
		strokePaint.setTypeface(GameCanvas.type);
		strokePaint.setFilterBitmap(true);
		strokePaint.setSubpixelText(true);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeWidth(ScreenManager.width*0.005f);
		canvas.drawColor(Color.BLACK);
		abtpaint.setTextAlign(Align.CENTER);
		canvas.drawText("About", ScreenManager.width/2, ScreenManager.height*0.3f, abtpaint);
		// split returns one entry per piece between the \n breaks; the text has three breaks, so
		// four lines are drawn, each keeping its surrounding spaces.
		String lines[] = infotext.split("\n");
		for(int i = 0; i < lines.length; i++) {
			// strokePaint keeps left alignment, so each line is centred by shifting it left by
			// half its measured width. Rows start at 0.42 of the height and step by 0.1 of the
			// width: 806.4, 914.4, 1022.4 and 1130.4 on 1080x1920.
			canvas.drawText(lines[i], ScreenManager.width/2 - strokePaint.measureText(lines[i])/2, ScreenManager.height*0.42f + (ScreenManager.width*0.1f * i), strokePaint);
		}
	}
	
	
	/**
	 * Reads the coordinates but sets no flag, so a touch leaves this page showing.
	 */
	public static void ontouch(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			event.getX();
			event.getY();
			break;
		default:
			break;
		}
		
	}
}
