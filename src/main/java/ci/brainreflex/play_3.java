/*
 * Runs a two-lane falling-shape game: draw() scrolls rows of rectangles and circles down the left
 * and right lanes by a shared offset, and touch() sets which lane markers are held. When a shape
 * reaches the line at 80% of the height and the lane's marker does not match it, draw() switches
 * GameCanvas from this page to the over page. A finger on the right 40% of the screen holds the
 * right marker as a circle, a finger left of that holds the left one, and lifting the last finger
 * clears both. Most state is static, so it carries across instances, and draw() needs the n2 and
 * n4 arrays that the constructor creates.
 */
package ci.brainreflex;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

public class play_3 extends ScreenManager{

	/**
	 * Vertical scroll offset added to every tile's y. It grows by height*speed each frame and
	 * returns to 0 when a wave has passed. Being static and set from width at class load, it is
	 * not reset when a new instance is built.
	 */
	static float flag = width*0.02f;
	static float flag1 = width*0.02f;
	
	
	
	float stopY = getHeight();
	
	float horizontzl = getHeight()*0.2f;
	
	float wid = getWidth()*0.2f;
	float hght =getHeight()*0.2f;
	/**
	 * Fraction of the height the tiles move per frame. It is static, so a raised speed carries
	 * over to later instances.
	 */
	static float speed = 0.013f;
	
	Paint touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	
	Paint fillPaint = new Paint();
	
    float rr = width*0.04f ;
    
	
	
	
	
	
	
	RectF swipe = new RectF();
	RectF swipe1 = new RectF();
	
	static int[] n1;
	static int[] n3;
	static int[] n2 ;
	static int[] n4;
	static int[] color;
	
	
	static ArrayList<Integer> tilenumber = new ArrayList<Integer>();
	
	
	static int[] clr = { Color.rgb(195, 11, 78), Color.rgb(0, 168, 107),
		Color.rgb(227, 66, 52), Color.rgb(201, 160, 220),
		Color.rgb(248, 248, 255), Color.rgb(120, 24, 74) };
	
	static int clrinc = 0;
	
	
	static int gameOver = 0;
	static float startY = 0.0f;
	static float y1 = 0.0f;
	static float x = 0.0f;
	static float y = 0.0f;
	public static int score=0;
	static boolean timer;
	
	static double time = 0.0;
	long currenttime;
	static boolean circle,circle1,oneistrue,movee;
	static int inc;
	static int slide,slide1;
	float get,touchx,touchy;
	static boolean ifistrue=true;
	static boolean down,up;
	
	int n;
	int top=-1;
	
	int zero;
	long time1;
	float touch_x,touch_y;
	static float stop =  (int)  -height;
	int[] arr;
	static ArrayList<Integer> array = new ArrayList<>();
	static Random random = new Random();
	
	
	
	
	/**
	 * Starts a new wave: each lane gets shape 1 (rectangle) or 2 (circle) from n3, and the player
	 * earns 2 points. inc counts waves and taps toward the next speed step in draw().
	 */
	public void call(){
		
		n2[0] = n3[random.nextInt(n3.length)];			
		n4[0] = n3[random.nextInt(n3.length)];
		
		if(score<14){
			score+=2;
		}else{
			score+=2;
		}
		inc++;
		
		
	}
	/**
	 * array is static and shared, so every construction starts it anew with one entry.
	 */
	public play_3(){
		
			
		n1 = new int[]{1,2,3,4};
		n3 = new int[]{1,2};
		// n2 and n4 start as {0}, which is not 1, so both lanes show circles until call() runs.
		n2 = new int[1];
		n4 = new int[1];
		color = new int[] { clr[random.nextInt(clr.length)] } ;
		
		array.clear();
		array.add(n1[random.nextInt(n1.length)]);
		
		

		
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(GameCanvas.doublestrip, 0,0,null);
		
		
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.WHITE);
		int s=1;
		
		// Each entry of array is one row of the right lane. s steps 1, 4, 7, so row i sits 3*i+1
		// tile heights (0.2h each) above the offset. With height 1000 and flag 900, row 0 has its
		// top at -200+900=700, still above the 800 line, so it is drawn.
		for(int i=0;i<array.size();i++,s+=3){
			
			
			paint.setColor(Color.rgb(176,229,124));
			
			
			if(n2[0]==1){
				if(-s*getHeight()*0.2f+flag+10.0f<=height*0.8f){
					canvas.drawRect(3*width*0.2f, -s*getHeight()*0.2f+flag,3*width*0.2f+wid,-s*getHeight()*0.2f+flag+hght/2 , paint);
					
				}
				// A rectangle that reaches the line while the lane is held as a circle ends the
				// game.
				if(-s*getHeight()*0.2f+flag+10.0f>=height*0.8f && circle){ 
					
					GameCanvas.Over_page1 = true;
					GameCanvas.play3_page = false;
				}
			}else{	
				if(-s*getHeight()*0.2f+flag+hght/4.0f<=height*0.8f){
					
					canvas.drawCircle(3*width*0.2f+wid/2,-s*getHeight()*0.2f+flag+hght/4,wid/2, paint);
				}	
					// A circle is checked only while its centre is in the band from 0.8h to 0.85h.
					// It ends the game if the lane is not held as a circle at that moment.
					if (-s * getHeight() * 0.2f + flag + hght / 4.0f >= height* 0.8f
					&& -s * getHeight() * 0.2f + flag + hght / 4.0f<= height* 0.8f+ height* 0.05f) 
					{
					
					if(!circle ){
				 
					GameCanvas.Over_page1 = true;
					GameCanvas.play3_page = false;
					}
				}
			}
		
			// once the last tile has gone past the bottom line, start a new wave
			if((array.size()+2)*-getHeight()*0.2f+flag+10.0f>height*0.8f){
				// The wave ends once a point (size+2) tile heights above the offset falls below
				// the line. With one entry, height 1000 and speed 0.013, -600+flag+10 > 800 needs
				// flag > 1390, about 107 frames at 13 px each. Resetting flag here makes the same
				// test in the left-lane loop false for this frame.
				flag = 0.0f;
							
				call();
						
						
					}
				}
			
		
		int s1=1;
		// Same rows for the left lane at x=0.2w, using n4 and circle1. The shadow layer set here
		// stays on paint for every later draw.
		for(int i=0;i<array.size();i++,s1+=3){
			paint.setColor(Color.rgb(176,229,124));
			paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.rgb(106, 169, 44));


			if(n4[0]==1){
				if(-s1*getHeight()*0.2f+flag+10.0f<=height*0.8f){
					canvas.drawRect(1*width*0.2f, -s1*getHeight()*0.2f+flag,1*width*0.2f+wid,-s1*getHeight()*0.2f+flag+hght/2 , paint);
				}
				if(-s1*getHeight()*0.2f+flag+10.0f>=height*0.8f && circle1){
					
					GameCanvas.Over_page1 = true;
					GameCanvas.play3_page = false;
				}
			}else{	
				if(-s1*getHeight()*0.2f+flag+hght/4.0f<=height*0.8f){
					canvas.drawCircle(1*width*0.2f+wid/2,-s1*getHeight()*0.2f+flag+hght/4,wid/2, paint);
					
				}
					if (-s1 * getHeight() * 0.2f + flag + hght / 4.0f >= height* 0.8f
					&&-s1 * getHeight() * 0.2f + flag + hght / 4.0f<= height* 0.8f+ height* 0.05f)
					
					 {
					
					if(!circle1   ){
						
					GameCanvas.Over_page1 = true;
					GameCanvas.play3_page = false;
					}
				}
			}
		
			if((array.size()+2)*-getHeight()*0.2f+flag+10.0f>height*0.8f){
				flag = 0.0f;
				
				call();
			}
		}

			// Advances every tile by height*speed, e.g. 13 px per frame on a 1000 px screen at the
			// starting speed.
			flag += height * speed; 

			// Every five counted waves or taps the speed rises by 0.002 of the height per frame,
			// but only while score is 100 or less.
			if(inc>=5 && score<=100){
				
				
				speed+=0.002f;
				inc=0;
			
			}

		// Bottom markers: an unheld lane shows a yellow rectangle at the line and a held lane a
		// purple circle, the same shapes the checks above compare against.
		if (!circle) {
			paint.setColor(Color.rgb(250,231,145));
			paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.rgb(190, 159, 17));
			
			canvas.drawRect(3*width*0.2f, height*0.8f,3*width*0.2f+wid,height*0.8f+hght/2 , paint);
		}
		
		if (circle) {
			paint.setColor(Color.rgb(153, 102, 246));
			paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.rgb(100, 41, 206));
			
			canvas.drawCircle(3*width*0.2f+wid/2,height*0.8f+hght/4,wid/2, paint);
		}
		
	 
		 if (!circle1) {
			paint.setColor(Color.rgb(250,231,145));
			paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.rgb(190, 159, 17));
			
			canvas.drawRect(1*width*0.2f, height*0.8f,1*width*0.2f+wid,height*0.8f+hght/2 , paint);
		}
		
		if (circle1) {
			paint.setColor(Color.rgb(153, 102, 246));
			paint.setShadowLayer(10.0f, 0.0f, 0.0f, Color.rgb(100, 41, 206));
			
			canvas.drawCircle(1*width*0.2f+wid/2,height*0.8f+hght/4,wid/2, paint);
		}
	 
		        
		 		paint.setAntiAlias(true);
		 		paint.setTypeface(GameCanvas.type);
		        paint.setTextSize(GameCanvas.screen_height/7.0f);
		        paint.setStyle(Paint.Style.FILL);
				paint.setColor(Color.WHITE);
				paint.setTextAlign(Paint.Align.CENTER);
				
				// Score is drawn centred at 20% of the height, in text one seventh of the screen
				// height.
				canvas.drawText(""+score, width/2.0f, getHeight()*1*0.2f, paint);
				
		
	
	}
	
	private float getWidth() {
		return width;
	}

	private float getHeight() {
		return height;
	}
	
	/**
	 * Pulls the pointer index out of the action bits of a multi-touch event.
	 */
	int getIndex(MotionEvent ev) {
		 
		  return (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
		     >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		}
	

	@Override
	public void touch(MotionEvent ev) {
		// Masking strips the pointer index, so events from a second finger match the POINTER
		// cases.
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			// While oneistrue is set, first-finger presses do nothing here.
			if(oneistrue){
		    }else{
				
		    	touchx = ev.getX();
		    	touchy = ev.getY();
		    	// The lanes split at 0.6w: the right lane runs from there to the edge and the left
		    	// lane from 0 up to it. The ranges do not overlap, so one press holds at most one
		    	// lane.
		    	if(touchx>=3*width*0.2f&&touchx<=getWidth() && touchy>=0 &&touchy<=getHeight()){
					
		    		circle = true;
					
				}if(touchx>=0&&touchx<3*width*0.2f && touchy>=0 &&touchy<=getHeight()){
					
					circle1 = true;
					
				}
		    	rr = width*0.04f;
		    	
		    	
		    	ifistrue =false;
		    	
		    	System.out.println("myyyyyyy" + circle);
		    	 // Hitting swipe or swipe1 marks the press as handled and appends four random
		    	 // values from 1 to 4 to array.
		    	 if (swipe.contains(ev.getX(), ev.getY())) {
					
					
					ifistrue =true;
					timer = true;
					
					movee = true;
					
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					
					
				} else if (swipe1.contains(ev.getX(), ev.getY())) {

					ifistrue =true;
					timer = true;

					movee = true;
					
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);
					array.add(array.size(), n1[random.nextInt(n1.length)]);

					
				
				}
		    	 
		    	// s3 runs -3, -2, -1, 0, 1 and so on. Only odd positive s3 pass s3%2==1, because
		    	// Java gives -1 for odd negatives, so entry i=4 is the first candidate. The hit
		    	// column spans array.get(i)*wid to one wid further.
		    	int s3=-3;
		    	 for(int i=0;i<array.size();i++,s3++){
					
		    	 
					if((touchx >= (array.get(i) * wid))
							&& (touchx <= ((array.get(i) * wid)+wid))
							&& (touchy >= (-s3 * height * 0.2f)+ flag)
							&& (touchy <= -s3* height * 0.2f + flag+ hght)&&(s3%2)==1) {
						
						ifistrue =true;
						
						
						// Records the hit row: -4 goes to the front of tilenumber and s3 to the
						// end.
						tilenumber.add(0,-4);
						tilenumber.add(s3);
						
					
						
						// A hit grows array by four entries, counts a point and counts a step
						// toward the next speed rise.
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						
						System.out.println("============" + array.size()	);
						
						score++;
						inc++;
					// Past 100 entries, the rows are rebuilt with ten fresh values and both
					// offsets return to 0.02w.
					if(array.size()>100){
						array.clear();
						tilenumber.clear();
						flag = (width*0.02f);
						flag1 = width*0.02f;
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);
						array.add(array.size(), n1[random.nextInt(n1.length)]);

					}

				} else if ((touchx > 0) && (touchx <width)
						&& (touchy >= (-s3 * height * 0.2f) + flag)
						&& (touchy <= -s3* height * 0.2f + flag + hght)) {
					// Otherwise a press anywhere inside a row's band stores that row's top in
					// touch_y.
					touch_y = (-s3 * height * 0.2f + flag);

				}
		    	 }
		    	 // A press that hit nothing, after a swipe has started the timer, is recorded
		    	 // once. x snaps to the left edge of its column: with wid 200, x 530 gives column
		    	 // 2 at 400. The time is also stamped.
		    	 if (timer) {
		 			if (!ifistrue) {
		 				if(!oneistrue){
		 					
		 					
		 				touch_x = ev.getX();
		 				
		 				int xx = (int) (touch_x / wid);
		 				touch_x = xx * wid;
		 				time1 = System.currentTimeMillis();
		 				currenttime = time1;
		 				movee = false;
		 				
		 				oneistrue = true;
		 				}
		 			
		 			}

		 			
		 			
		 		}
		    	 
					
				}
		    
		    break;
		    
		case MotionEvent.ACTION_UP:
			touchx = ev.getX();
			touchy = ev.getY();
			// Lifting the last finger releases both lanes.
			circle = false;
			circle1 = false;
			break;
			
					
		case MotionEvent.ACTION_POINTER_DOWN:

			  touchx = ev.getX();
		      touchy = ev.getY();
			  
		     final int pointerIndex = getIndex(ev);
		  final int pointerId = ev.getPointerId(pointerIndex);
		  
		  down = true;
		  up = false;
		  // A second finger holds whichever lane the first one is not holding, wherever it lands.
		  // zero stores which lane the first finger held: 1 for the right, 0 for the left.
		  if(circle){
			  circle1 = true;
			  zero=1;
		  }else if(circle1){
			  circle = true;
			  zero=0;
		  }
		  
		  System.out.println("oooooooo " + circle1);
		  System.out.println("Other point [" + pointerId + "]");
		  break;
			

		case MotionEvent.ACTION_POINTER_UP:
			
			  touchx = ev.getX();
		      touchy = ev.getY();
		      
		  final int pointerIndex1 = getIndex(ev);
		  final int pointerId1 = ev.getPointerId(pointerIndex1);
		  
		  up = true;
		  down = false;
		  // Releases the lane tied to the lifted pointer. With zero 0 (first finger on the left),
		  // pointer 1 frees the right lane and pointer 0 frees the left; zero 1 mirrors this.
		  if(circle && zero==0 && pointerId1==1){
			  circle =false;
			  System.out.println("rremovvvveeee");
		  }else if(circle1 && zero==1 && pointerId1==1){
			  circle1 =false;
			  
		  }else if(circle && zero==0 && pointerId1==0){
			  circle1 =false;
			  System.out.println("rremovvvveeee");
		  }
		  else if(circle1 && zero==1 && pointerId1==0){
			  circle =false;
		  }
		  
		  System.out.println("Other point down [" + pointerId1 + "]");

	
		 
			break;
	
	}
	}


}
