/*
 * Draws a loading splash: a scaled logo, and below it the word "Loading" revealed one letter every
 * ten frames, on black. The constructor decodes the logo and sets up the text paint. SplashCanvas
 * is then called once per frame, and its frame counter picks the prefix to show and the frame on
 * which it clears GameCanvas.screen_splash and sets game_canvas.
 */
package ci.brainreflex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public class SplashScreen {

	private Bitmap comp_logo;
	private Context ctx;
	float textOffset;
	
	float factor;
	
	private Paint paint=new Paint();
	private int count=0;
	private ArrayList<String> text= new ArrayList<String>();
	private ArrayList<Float>x= new ArrayList<Float>();
	
	public SplashScreen(Context c,float W,float H){
		this.ctx = c;
		
		  comp_logo= BitmapFactory.decodeResource(ctx.getResources(), R.drawable.ci);
		  // Scales the logo to a square half the screen width on each side, 540x540 on a 1080-wide
		  // screen, which SplashCanvas draws centred with its top at 20% of the height.
		  comp_logo=Bitmap.createScaledBitmap(comp_logo,(int)(W*0.5),(int)(W*0.5), true);
		  paint.setAntiAlias(true);
		  paint.setSubpixelText(true);
		  paint.setTextSize((float)(H*0.07));
		  paint.setColor(Color.YELLOW);
		  textOffset=0;
		  // textOffset is 0 here, so factor is 0 and the offset updates in SplashCanvas leave it
		  // at 0.
		  factor=textOffset/50;
		  System.out.println("a:"+textOffset);
		  text.add(0,"L");
		  text.add(1,"o");
		  text.add(2,"a");
		  text.add(3,"d");
		  text.add(4,"i");
		  text.add(5,"n");
		  text.add(6,"g");
		
		  float tempx=W/2+textOffset-paint.measureText("LOADING")/2;
		  x.add(0, tempx);
		  x.add(0, tempx+0.01f*W);
		  x.add(0, tempx+0.02f*W);
		  x.add(0, tempx+0.03f*W);
		  x.add(0, tempx+0.04f*W);
		  x.add(0, tempx+0.05f*W);
		  x.add(0, tempx+0.01f*W);
		  
	  }

	
	public void SplashCanvas(Canvas canvas,float W,float H){
		
		canvas.drawColor(Color.BLACK);
	    canvas.drawBitmap(comp_logo, (W/2)-(comp_logo.getWidth()/2), 0.2f*H, null);
	    
	       // count is 1 on the first call, so frames 1–10 show "L", 11–20 "Lo", and so on up to
	       // 61–70 "Loading".
	       count++;
	       if(count<=10){
	    	    // The left-aligned text starts at a fixed x that would centre "LOADING", so each
	    	    // longer prefix grows to the right instead of shifting.
	    	    canvas.drawText("L", W/2+textOffset-paint.measureText("LOADING")/2,0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else if(count<=20){
			  canvas.drawText("Lo", W/2+textOffset-paint.measureText("LOADING")/2, 0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else if(count<=30){
			  canvas.drawText("Loa", W/2+textOffset-paint.measureText("LOADING")/2, 0.7f*H, paint);
			  		textOffset=(int)(textOffset-factor);}
		  else if(count<=40){
			  canvas.drawText("Load", W/2+textOffset-paint.measureText("LOADING")/2, 0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else if(count<=50){
			  canvas.drawText("Loadi", W/2+textOffset-paint.measureText("LOADING")/2,0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else if(count<=60){
			  canvas.drawText("Loadin", W/2+textOffset-paint.measureText("LOADING")/2, 0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else if(count>60 && count<=70){
			  canvas.drawText("Loading", W/2+textOffset-paint.measureText("LOADING")/2, 0.7f*H, paint);
				textOffset=(int)(textOffset-factor);}
		  else{
			  canvas.drawText("Loading", W/2-paint.measureText("LOADING")/2, 0.7f*H, paint);
		  }
		  // The hand-off comes on frame 70, the last frame of the full word; the else branch draws
		  // only if SplashCanvas is called again after that.
		  if(count >= 70){
				GameCanvas.screen_splash=false;
				GameCanvas.game_canvas=true;
				
			}
	    
		
}

}
