/*
 * Stand-in for the maker's ad library (package utility), which is outside code that can't be had here.
 * Only the members that the game calls: the store links and the ad client id.
 */
package utility;

import android.content.Context;

public class Defaultdata {
	// ad client id handed to AdService.addView
	public static String cid = "brainreflex";
	// the app's own store page, made by store()
	public static String RateUrl = "";
	// the maker's other games
	public static String defaultUrl = "market://search?q=pub:Example+Studio";

	public static void store(Context context) {
		RateUrl = "market://details?id=" + context.getPackageName();
	}
}
