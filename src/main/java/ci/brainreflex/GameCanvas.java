/*
 * Hosts every screen of the game on one SurfaceView. The constructor reads the display size into
 * static fields and builds one object per screen. It also loads the typeface and scaled bitmaps
 * that other screens read through static fields, and calls ScoreFetch.Score_Thread once.
 * surfaceCreated hands the holder and this view to a new GameThread, and surfaceDestroyed stops
 * that thread and waits for it. onDraw and onTouchEvent each pick one screen from the static
 * flags; when no flag is set they draw and handle the main menu themselves, and the menu's touch
 * boxes have to match the label positions drawn in onDraw.
 */
package ci.brainreflex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import leaderBoard.ScoreDisplay;
import leaderBoard.ScoreFetch;

import utility.Defaultdata;

/**
 * Single SurfaceView for every screen. The static boolean flags pick the screen, and the first
 * true flag in the if-chain wins, so a flag left true hides every flag after it. onDraw and
 * onTouchEvent test the flags in different orders: with play2_page and play_page both true, play_2
 * is drawn but play gets the touches.
 */
public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {
	
	/**
	 * Loaded once in the constructor and read as GameCanvas.type by the paints of About,
	 * About_screen and the main menu.
	 */
	public static Typeface type;
	RectF button = new RectF();
	RectF button1 = new RectF();
	RectF button2 = new RectF();
	RectF button3 = new RectF();
	RectF button4 = new RectF();
	RectF button5 = new RectF();
	RectF button6 = new RectF();

	Paint paint;
	/**
	 * Static so other screens can draw them, as About does with escape; each one is decoded afresh
	 * whenever a GameCanvas is constructed.
	 */
	public static Bitmap mainbitmap, about, help, score, more_games, test,
	previous, submit, doublestrip, topadd, escape;
	static Bitmap play1, ply_bg;

	
	/**
	 * screen_height holds the display's pixel width and screen_width its pixel height (see the
	 * constructor); width and height hold them the usual way round.
	 */
	public static float width, height, screen_height, screen_width;
	GameThread thread;
	/**
	 * Field initialisers run before the constructor body, so on the first construction
	 * screen_height is still 0 and this is 0 * 0.02 + 30 = 30.
	 */
	float flag = screen_height * 0.02f + 30;
	About abt;
	float touchx, touchy;
	public static Context newContext;
	static Help_screen hlp_scrn;
	static About_screen abt_scrn;
	static help hel;
	static play ply;
	static play_2 ply_2;
	static play_3 ply_3;
	static play_over ply_over;
	Over ovr;
	Over_1 ovr_1;
	SplashScreen splash;

	static boolean game_canvas = false;

	static boolean play_page = false;

	static boolean play2_page = false;

	static boolean play3_page = false;

	static boolean play4_page = false;

	static boolean Over_page = false;

	static boolean Over_page1 = false;

	static boolean level1 = false;

	static boolean Over_page2 = false;
	
	static boolean classic_overpage = false;
	
	static boolean play_overpage = false;

	static boolean main_page = false;

	/**
	 * The only flag that starts true, so the splash is drawn first.
	 */
	static boolean screen_splash = true;

	static boolean help_screen = false;

	static boolean about_screen = false;

	static boolean selectshape = false;

	static boolean info = false;

	static boolean scorepage = false;
	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);

		setFocusable(true);
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// Kept so the main menu's MORE handler can start an activity later.
		newContext = context;
		// screen_height receives widthPixels and screen_width receives heightPixels, and every
		// size below follows that, so screen_height / 9 is a ninth of the display width.
		screen_height = metrics.widthPixels;
		screen_width = metrics.heightPixels;
		width = screen_height;
		height = screen_width;
		splash = new SplashScreen(context, screen_height, screen_width);
		hel = new help();
		abt = new About();
		ply = new play();
		ply_2 = new play_2();
		ovr = new Over();
		ply_3 = new play_3();
		ovr_1 = new Over_1();
		ply_over =  new play_over();
		hlp_scrn = new Help_screen();
		abt_scrn = new About_screen();
		paint = new Paint();
		

		// Must be loaded before any screen draws text, as the other screens read it on every
		// frame.
		type = Typeface.createFromAsset(context.getAssets(), "COLUMBUS_1.ttf");
		paint.setColor(Color.GREEN);
		
		// Each bitmap is decoded at resource size, then replaced by a copy scaled to a fraction of
		// the display; play1 becomes a ninth of the width by a ninth of the height, 120x213 on
		// 1080x1920.
		play1 = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.play);
		play1 = Bitmap.createScaledBitmap(play1, (int) screen_height / 9,
				(int) screen_width / 9, true);

		about = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.about);
		about = Bitmap.createScaledBitmap(about, (int) screen_height / 5,
				(int) screen_width / 9, true);

		help = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.help);		
		help = Bitmap.createScaledBitmap(help, (int) screen_height / 4,
				(int) screen_width / 9, true);
		score = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.score);
		score = Bitmap.createScaledBitmap(score, (int) screen_height / 4,
				(int) screen_width / 9, true);
		more_games = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.more);
		more_games = Bitmap.createScaledBitmap(more_games, (int) screen_height / 6,
				(int) screen_width / 9, true);
		// Backgrounds are scaled to the whole display so they can be drawn at the origin.
		ply_bg = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.playbg2);
		ply_bg = Bitmap.createScaledBitmap(ply_bg, (int) screen_height,
				(int) screen_width, true);
		doublestrip = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.doublestrip);
		doublestrip = Bitmap.createScaledBitmap(doublestrip, (int) screen_height,
				(int) screen_width, true);
		mainbitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.mainpage);
		mainbitmap = Bitmap.createScaledBitmap(mainbitmap, (int) screen_height,
				(int) screen_width, true);
		escape = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.escape);
		escape = Bitmap.createScaledBitmap(escape, (int) screen_height,
				(int) screen_width, true);
		// test and topadd keep their decoded size.
		test = BitmapFactory.decodeResource(context.getResources(), R.drawable.test);
		submit = BitmapFactory.decodeResource(context.getResources(), R.drawable.submit);
		submit = Bitmap.createScaledBitmap(submit, (int) (screen_height / 2.0f), (int) (screen_width / 8.0f), true);
		previous = BitmapFactory.decodeResource(context.getResources(), R.drawable.previous);
		previous = Bitmap.createScaledBitmap(previous, (int) (screen_height / 8.0f), (int) (screen_width / 12.0f), true);
		
		topadd = BitmapFactory.decodeResource(context.getResources(), R.drawable.topadd);
		
		// Runs once for each GameCanvas constructed.
		ScoreFetch.Score_Thread();
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A Thread cannot be started twice, so each new surface gets a new GameThread.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// join can throw InterruptedException; the loop swallows it and joins again, so this
		// method returns only after the thread has ended.
		boolean retry = true;
		thread.setRunning(false);
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
	  // Any exception from a screen's draw is caught and dropped, so that frame stays as far as it
	  // got and drawing goes on with the next one.
	  try {
		
		// The splash outranks every other flag while screen_splash is true.
		if(screen_splash) {
				splash.SplashCanvas(canvas, screen_height, screen_width);
		} else if(Over_page) {
			/*DOC ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(true);
			ovr.draw(canvas);	
		} else if(play2_page) {
			/*DOC 	ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(false);
			ply_2.draw(canvas);
		} else if(play_page ) {
			// play_page first shows the shape picker through play.shape, and shows the play game
			// only once selectshape is true.
			if(!selectshape) {
				play.shape(canvas);
			
			} else if(selectshape) {
				/*DOC		ads is top visible i.e show at top.   */
				MainActivity.adService.isTopAdVisible(true);
				MainActivity.adService.isBottomAdVisible(false);
				ply.draw(canvas);
			}
		} else if(play3_page) {
			/*DOC 	ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(false);
			ply_3.draw(canvas);
		} else if(Over_page1) {
			/*DOC ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(true);
			ovr_1.draw(canvas);
		} else if(level1) {
			// level1, play_overpage, scorepage and the shape picker make no ad calls, so the ads
			// keep whatever state the previous screen set.
			hel.draw(canvas);
		} else if(play4_page) {

		} else if(Over_page2) {
			
		} else if(classic_overpage) {
			
		} else if(play_overpage) {
			ply_over.draw(canvas);
		} else if(info) {
			/*DOC ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(true);
			abt.draw(canvas);
		} else if(help_screen) {
			/*DOC ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(true);
			Help_screen.draw(canvas);
		} else if(about_screen) {
			/*DOC ads is top visible i,e show at top.   */
			MainActivity.adService.isTopAdVisible(true);
			MainActivity.adService.isBottomAdVisible(true);
			About_screen.draw(canvas);

		} else if (scorepage) {
			ScoreDisplay.Score_Canvas(canvas);
		} else {
			// Main menu: the background, the score bitmap at 0.78 of the width and 0.7 of the
			// height, and four centred labels.
			canvas.drawBitmap(mainbitmap, 0, 0, paint);
			canvas.drawBitmap(score, screen_height * 0.78f, screen_width * 0.7f, paint);
			
			paint.setStyle(Style.STROKE);
			
			// button3 is the START hit box: x from width / 3 - 30 to that plus 0.4 width, y from
			// 0.68 width to that plus 0.1 height. On 1080x1920 that is 330 to 762 by 734.4 to
			// 926.4, which holds the START baseline at 768 + 118.8 = 886.8. It gets its bounds
			// only here, so it stays empty until the menu has been drawn once.
			button3.set(screen_height / 3 - 30, screen_height / 2 - screen_height * 0.12f + screen_height * 0.3f,
					screen_height / 3 - 30 + screen_height * 0.4f,
					screen_height / 2 - screen_height * 0.12f + screen_height * 0.3f + screen_width * 0.1f);
			
			paint.setColor(Color.BLACK);
			paint.setTypeface(type);
			paint.setTextAlign(Align.CENTER);
			paint.setStyle(Paint.Style.FILL);
			// Label size is a fifteenth of the width, 72 px on a 1080-wide screen.
			paint.setTextSize(screen_height/15);
			// Each baseline is 0.4, 0.5, 0.6 or 0.7 of the height plus a growing share of the
			// width, which places ABOUT, HELP and MORE inside their touch boxes: 1089.6, 1292.4
			// and 1495.2 on 1080x1920.
			canvas.drawText("START", screen_height / 2, screen_width * 0.4f + screen_height * 0.11f, paint);
			canvas.drawText("ABOUT", screen_height / 2, screen_width * 0.5f + screen_height * 0.12f, paint);
			canvas.drawText("HELP", screen_height / 2, screen_width * 0.6f + screen_height * 0.13f, paint);
			canvas.drawText("MORE", screen_height / 2, screen_width * 0.7f + screen_height * 0.14f, paint);

			// The menu hides the top ad and shows the bottom one.
			MainActivity.adService.isTopAdVisible(false);
			MainActivity.adService.isBottomAdVisible(true);
			
		}
		
	  }
		catch (Exception e) {
			
		}

	}

	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		// There is no screen_splash test here, so a touch during the splash reaches the main-menu
		// checks at the end.
		if(Over_page) {
			ovr.touch(event);
		} else if(classic_overpage) {
			
		} else if(play_page) {
			ply.touch(event);
		} else if(play2_page) {
			ply_2.touch(event);
		} else if(play3_page) {
			ply_3.touch(event);
		} else if(Over_page1) {
			ovr_1.touch(event);
		} else if(level1) {
			hel.touch(event);
		} else if(play4_page) {
			
		} else if(Over_page2) {
			
		} else if(play_overpage) {
			ply_over.touch(event);
		} else if(info) {
			abt.touch(event);
		} else if(help_screen) {
			Help_screen.ontouch(event);
		} else if(about_screen) {
			About_screen.ontouch(event);
		} else if (scorepage) {
			ScoreDisplay.onTouchEvent(event);
		} else {
			// Only ACTION_DOWN acts; moves and releases do nothing but are still consumed by the
			// return true below.
			switch (event.getAction()) {

			case MotionEvent.ACTION_DOWN:
				touchx = event.getX();
				touchy = event.getY();

				// if ABOUT is pressed
				if (touchx >= screen_height / 2 - screen_height * 0.2f && touchx <= screen_height / 2 + screen_height * 0.2f
						&& touchy >= screen_width * 0.5f && touchy <= screen_width * 0.5f + screen_width * 0.1f) {
					// The ABOUT box is x from 0.3 to 0.7 of the width, around the centred label, and
					// y from 0.5 to 0.6 of the height; 324 to 756 by 960 to 1152 on 1080x1920.
					about_screen = true;
					info = false;
					game_canvas = false;
				}

				// if HELP is pressed
				if (touchx >= screen_height / 2 - screen_height * 0.2f && touchx <= screen_height / 2 + screen_height * 0.2f
						&& touchy >= screen_width * 0.6f && touchy <= screen_width * 0.6f + screen_width * 0.1f) {
					
					// The HELP box starts where the ABOUT box ends and both checks are inclusive,
					// so a touch exactly on 0.6 of the height sets both flags; onDraw tests
					// help_screen first and shows help.
					help_screen = true;
					game_canvas = false;
				}

				// if MORE is pressed
				if (touchx >= screen_height / 2 - screen_height * 0.2f && touchx <= screen_height / 2 + screen_height * 0.2f
						&& touchy >= screen_width * 0.7f && touchy <= screen_width * 0.7f + screen_width * 0.1f) {

					// Opens Defaultdata.defaultUrl through an ACTION_VIEW intent on the stored
					// context; no screen flag is set, so the menu is still the screen shown
					// afterwards.
					Intent viewIntent =
							new Intent("android.intent.action.VIEW",
							Uri.parse(Defaultdata.defaultUrl));
							newContext.startActivity(viewIntent);
					game_canvas = true;
				}

				//if score is pressed.
				if (touchx >= screen_height * 0.8 - screen_height * 0.02f && touchx <= screen_height * 0.8 - screen_height * 0.02f + score.getWidth()
						&& touchy >= screen_width * 0.7 && touchy <= screen_width * 0.7 + score.getHeight()) {
					// The score box starts at 0.78 of the width and 0.7 of the height and spans
					// the score bitmap's size, matching where onDraw draws it; on 1080x1920 that
					// is x 842.4 to 1112.4, y 1344 to 1557.
					game_canvas = false;
					scorepage = true;
					}
				// if level button is pressed
				if (button.contains(event.getX(), event.getY())) {
					
					// level1 makes onDraw draw hel and sends touches to it.
					level1 = true;
					play2_page = false;
					play_page = false;
					game_canvas = false;

				}
				// resets play_2 and opens its page
				if (button1.contains(event.getX(), event.getY())) {
					// Same play_2 reset as About's SINGLE button, except speed is 0.01 here and
					// array starts with six random n1 entries instead of one; info and
					// Over.submitted are left unchanged.
					play_page = false;
					game_canvas = false;
					play2_page = true;
					Over_page = false;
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
					play_2.speed = 0.01f;
					play_2.array.clear();
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.array
							.add(play_2.n1[play_2.random.nextInt(play_2.n1.length)]);
					play_2.oneistrue = false;
					play_2.slide = 0;
					play_2.slide1 = 0;
					play_2.color[0] = play_2.clr[play_2.random
							.nextInt(play_2.clr.length)];
				}
				// resets play and opens its page
				if (button2.contains(event.getX(), event.getY())) {
					// selectshape is left unchanged; onDraw uses it to choose between the shape
					// picker and the play game.
					play_page = true;
					Over_page = false;
					play2_page = false;
					game_canvas = false;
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
					play.array.clear();
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.array.add(play.n1[play.random.nextInt(play.n1.length)]);
					play.color[0] = play.clr[play.random.nextInt(play.clr.length)];
				}
				// resets play_3 and opens the info screen
				if (button3.contains(event.getX(), event.getY())) {
					// info makes onDraw show abt, the SINGLE, DOUBLE and TIMED menu, and sends
					// touches to it. play_3's speed of 0.01 set here is replaced by 0.013 if
					// DOUBLE is then picked.
					info = true;
					Over_page = false;
					game_canvas = false;
					
					play_3.tilenumber.clear();
					play_3.y = 0;
					play_3.x = 0;
					play_3.score = 0;
					play_3.y1 = 0;
					play_3.gameOver = 0;
					play_3.flag = ScreenManager.width * 0.02f;
					play_3.movee = false;
					play_3.stop = ScreenManager.height;
					play_3.time = 0;
					play_3.timer = false;
					play_3.speed = 0.01f;
					play_3.inc = 0;
					play_3.array.clear();
					play_3.array.add(play_3.n1[play_3.random.nextInt(play_3.n1.length)]);
					play_3.slide = 0;
					play_3.slide1 =0;
					play_3.color[0] = play_2.clr[play_3.random
						.nextInt(play_3.clr.length)];
				}
				if (button4.contains(event.getX(), event.getY())) {
					play4_page = true;
					Over_page = false;
					play2_page = false;
					game_canvas = false;
					Over_page2 = false;
				}
				if (button5.contains(event.getX(), event.getY())) {
					// Opens the same mode menu as the START box.
					info = true;
					play4_page = false;
					Over_page = false;
					play2_page = false;
					game_canvas = false;
					Over_page2 = false;

				}

				break;
			}
			}
			// Returning true for every event, ACTION_DOWN included, keeps the rest of each gesture
			// coming to this view.
			return true;
	}
}
