package ci.brainreflex;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with the leaderboard stand-in up: MainActivity, its layout and
 * GameCanvas, the surface callbacks that start GameThread. Robolectric's surface gives GameThread no
 * canvas, so the frames are drawn here as GameThread draws them, until the main menu shows, and the
 * screen is written to target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		launch();
		SurfaceHolder holder = game.getHolder();
		for (SurfaceHolder.Callback callback : shadowOf(game).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
		while (GameCanvas.screen_splash) {
			synchronized (holder) {
				frame();
			}
			Thread.sleep(33);
		}
		frame();
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("main menu: " + texts + ", screen in target/screen.png");
		for (SurfaceHolder.Callback callback : shadowOf(game).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceDestroyed(holder);
	}
}
