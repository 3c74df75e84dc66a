/*
 * Hosts the game as a full-screen activity that stores default data, attaches an ad view and keeps
 * the best score in the activity's private preferences under "currentLevel". getState reads it on
 * create and resume, and saveState writes it on pause and on exit. The back key moves between
 * screens by flipping static page flags in GameCanvas; on the main screen it asks whether to quit.
 */
package ci.brainreflex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import utility.AdService;
import utility.Defaultdata;

public class MainActivity extends Activity {
	/**
	 * Both scores start at 1 until getState finds a stored value, and then both take it; the
	 * game-over screens raise maingamescore when a run beats it.
	 */
	public static int gamescore = 1;
	public static int maingamescore = 1;
	private String UserAgent;
	RelativeLayout adContainer;
	public static AdService adService;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		Defaultdata.store(getApplicationContext());
		adContainer = findViewById(R.id.rl);  
		adService = new AdService();
		adService.addView(MainActivity.this, adContainer, true, true, Defaultdata.cid, 160, true);
		getState();
	}
	
	public void getState(){
		SharedPreferences prefs = getPreferences(MODE_PRIVATE);
		// The contains check keeps the null default from being used. saveState stores an int's
		// decimal text, so parseInt gets a number.
		if(prefs.contains("currentLevel")){
			gamescore=Integer.parseInt(prefs.getString("currentLevel", null));
			maingamescore=Integer.parseInt(prefs.getString("currentLevel", null));
		}
	}
	
	/**
	 * Writes whichever of the two scores is larger, to the MODE_PRIVATE file that getState reads.
	 * commit() writes synchronously, so the value is on disk before exit() kills the process.
	 */
	public void saveState(){
	    SharedPreferences mPrefs = getPreferences(MODE_PRIVATE);
	    SharedPreferences.Editor mEditor = mPrefs.edit();
	    if(gamescore>maingamescore){
	    mEditor.putString("currentLevel",String.valueOf(gamescore)).commit();
	    System.out.println("get state: saving " + maingamescore);
	    }
	    else{
	    	  mEditor.putString("currentLevel",String.valueOf(maingamescore)).commit();
	    }
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is handled: getRepeatCount() is above 0 while the key is held, so
		// holding back does not step through several screens.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Only the first true flag in this chain is handled per press. Over_page, Over_page1,
			// play_overpage and the play, play2 and play3 pages return to info, and every other
			// flag checked here returns to game_canvas.
			if(GameCanvas.Over_page==true){
				GameCanvas.info=true;
				GameCanvas.Over_page=false;
			}
	       else if(GameCanvas.play2_page==true)
	        {
	        	GameCanvas.info=true;
	        	GameCanvas.play2_page=false;
	        }
           else if(GameCanvas.play_page==true)
	        {
        	GameCanvas.info=true;
        	GameCanvas.play_page=false;
        	GameCanvas.selectshape=false;
	        }
          else if(GameCanvas.scorepage==true)
	        {
	        	GameCanvas.scorepage=false;
	        	GameCanvas.game_canvas=true;
	        }
          else if(GameCanvas.Over_page1==true)
	        {
        	GameCanvas.info=true;
	        GameCanvas.Over_page1=false;
	        }
	        else if(GameCanvas.play3_page==true)
	        {
	        	GameCanvas.info=true;
	        	GameCanvas.play3_page=false;
	        	
	        }
	        else if(GameCanvas.play4_page==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.play4_page=false;
	        }
	        else if(GameCanvas.level1==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.level1=false;
	        	
	        }
	        else if(GameCanvas.Over_page2==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.Over_page2=false;
	        	
	        }
	        else if(GameCanvas.classic_overpage==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.classic_overpage=false;
	        }
	        else if(GameCanvas.play_overpage==true)
	        {
	        	GameCanvas.info=true;
	        	GameCanvas.play_overpage=false;
	        }
	        else if(GameCanvas.info==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.info=false;
	        	
	        }
	        else if(GameCanvas.help_screen==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.help_screen=false;
	        }
	        else if(GameCanvas.about_screen==true)
	        {
	        	GameCanvas.game_canvas=true;
	        	GameCanvas.about_screen=false;
	        }
	        else if (GameCanvas.game_canvas) { // Exit when on game_canvas
						AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
							// With cancel off, the dialog closes only through one of its three
							// buttons, not through back or an outside tap.
							alertbox.setCancelable(false);
							alertbox.setMessage(R.string.WantExit);
							// Set a positive/yes button and create a listener
							alertbox.setPositiveButton((R.string.Yes), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									exit();
								}
							});

							// Set a click listener for the neutral/Rate button
							alertbox.setNeutralButton((R.string.RateIt),new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,int which) {
									// Rate opens Defaultdata.RateUrl with ACTION_VIEW and then
									// exits, so saveState still runs before the process ends.
									Intent intent = new Intent( Intent.ACTION_VIEW,  Uri.parse(Defaultdata.RateUrl));
									startActivity(intent);
									exit();
								}
							});

							// Set a negative/no button and create a listener
							alertbox.setNegativeButton((R.string.No), new DialogInterface.OnClickListener() {
										// No only closes the dialog and leaves the player on
										// game_canvas.
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
							alertbox.show();
						}
					}
					// Back is always consumed, so the system never finishes the activity on its
					// own. Other keys, such as volume, go on to the system.
					return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
				}

				// Exits/Finishes the Current Activity
				private void exit() {
					// saveState must come first: System.exit(0) kills the process right after
					// finish(), so onPause may never get to save.
					saveState();
					finish();
					System.exit(0);
				}
				

					@Override
					protected void onResume() {
						super.onResume();
						// Restarts ads and reads the best score again each time the activity comes
						// back to the foreground.
						adService.StartAdService();
						getState();
					}

					@Override
					protected void onPause() {
						super.onPause();
						// Saving on every pause keeps the best score on disk even if the process
						// is later killed without exit().
						adService.StopAdService();
						saveState();
						
					}
}
