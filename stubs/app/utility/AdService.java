/*
 * Stand-in for the maker's ad library (package utility): no network and no ads. It keeps a plain view
 * for the top and the bottom ad slot in the container and shows or hides them as the game asks.
 */
package utility;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

public class AdService {
	Activity activity;
	View top, bottom;

	public void addView(Activity activity, RelativeLayout container, boolean showTop, boolean showBottom,
			String cid, int pid, boolean fullScreen) {
		this.activity = activity;
		top = slot(container, RelativeLayout.ALIGN_PARENT_TOP, showTop);
		bottom = slot(container, RelativeLayout.ALIGN_PARENT_BOTTOM, showBottom);
	}

	private View slot(RelativeLayout container, int rule, boolean visible) {
		View view = new View(activity);
		view.setBackgroundColor(Color.DKGRAY);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, (int) (50 * activity.getResources().getDisplayMetrics().density));
		params.addRule(rule);
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		container.addView(view, params);
		return view;
	}

	// no ads are fetched, so there is nothing to start or stop
	public void StartAdService() {
	}

	public void StopAdService() {
	}

	public void isTopAdVisible(boolean visible) {
		show(top, visible);
	}

	public void isBottomAdVisible(boolean visible) {
		show(bottom, visible);
	}

	// the game asks from its drawing thread: views change on the UI thread only
	private void show(final View slot, final boolean visible) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				slot.setVisibility(visible ? View.VISIBLE : View.GONE);
			}
		});
	}
}
