// The run command's host: under Robolectric it starts the game-server stand-in (stubs/server) and mainActivity,
// then plays a file of steps as a player would (wait, tap, drag, back, shot, restart; format in README.md).
// It only does what a device and its player do: time passes, fingers touch the screen, the screen is captured.
//   mvn -B -q test -Pplay -Dsteps=play/example.steps

import static java.nio.charset.StandardCharsets.UTF_8;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.ellator.game.infinityBattleGost.TestGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import gameserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {

	@Test
	public void play() throws Exception {
		String file = System.getProperty("steps", "play/example.steps");
		List<String> lines = Files.readAllLines(Paths.get(file), UTF_8);
		// the server stays up until the run ends: the game's network thread may still be sending
		GameServer.start(8765);
		// the device's own id (device settings), which the game sends when it registers
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e7d0c1a9b3f4d21");
		TestGame game = TestGame.start();
		for (int n = 1; n <= lines.size(); n++) {
			String line = lines.get(n - 1).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println(file + ":" + n + ": " + line);
			String[] w = line.split("\\s+");
			int[] a = new int[w.length - 1];
			if (!w[0].equals("shot"))
				for (int i = 1; i < w.length; i++)
					a[i - 1] = Integer.parseInt(w[i]);
			if (w[0].equals("wait") && a.length == 1)
				game.frames(a[0]);
			else if (w[0].equals("tap") && a.length == 2)
				game.tap(a[0], a[1]);
			else if (w[0].equals("drag") && a.length == 4)
				game.drag(a[0], a[1], a[2], a[3], 10);	// the finger moves over 10 frames
			else if (w[0].equals("back") && w.length == 1)
				game.back();
			else if (w[0].equals("shot") && w.length == 2)
				System.out.println("  " + shot(game, w[1]));
			else if (w[0].equals("restart") && w.length == 1)
				game.restart();
			else
				throw new IllegalArgumentException(file + ":" + n + ": not a step: " + line);
		}
	}

	// a screen capture: the activity's view drawn into a bitmap, written as target/play/NAME.png
	static String shot(TestGame game, String name) throws Exception {
		View view = ((ViewGroup) game.activity.findViewById(android.R.id.content)).getChildAt(0);
		Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bmp));
		File out = new File("target/play", name + ".png");
		out.getParentFile().mkdirs();
		try (FileOutputStream os = new FileOutputStream(out)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		return out.getPath();
	}
}
