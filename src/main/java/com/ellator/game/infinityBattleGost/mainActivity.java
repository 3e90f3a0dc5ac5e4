package com.ellator.game.infinityBattleGost;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.ellator.game.infinityBattleGost.lib.Graph;

import java.util.Locale;

/**
 * Launcher activity: starts the game, runs its frames on the main looper and wraps the platform
 * services. Google sign-in, achievements and push registration are stand-ins: the player is never
 * signed in, no achievement screen shows and there is no push id.
 */
public class mainActivity extends Activity {

	public static final int CIPHER_KEY = 0x5A3C;		// Applet.testValue: the key of the packed save values

	public static String gcmId = "";	// no push registration (the server code reads its length)

	public String verName;

	GameView gameView;
	final Handler frameHandler = new Handler(Looper.getMainLooper());
	final Runnable frameRun = new Runnable() {
		public void run() {
			Applet.Frame();
			gameView.invalidate();
			frameHandler.postDelayed(this, Applet.refreshTime);
		}
	};

	// Shows the 720x1280 screen buffer scaled to the view and maps touches back to it.
	static class GameView extends View {

		final Rect dst = new Rect();
		final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

		GameView(Context context) {
			super(context);
			setFocusable(true);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (Graph.screenBuffer == null)
				return;
			// screenShake_Virt shakes the picture up and down
			int shake = Applet.screenShake_Virt * getHeight() / Graph.lcd_h;
			if ((Applet.tick & 1) != 0)
				shake = -shake;
			dst.set(0, shake, getWidth(), getHeight() + shake);
			canvas.drawBitmap(Graph.screenBuffer, null, dst, paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			if (getWidth() <= 0 || getHeight() <= 0)
				return false;
			int x = (int) (e.getX() * Graph.lcd_w / getWidth());
			int y = (int) (e.getY() * Graph.lcd_h / getHeight());
			switch (e.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				TouchScreen.TouchDown(x, y);
				break;
			case MotionEvent.ACTION_MOVE:
				TouchScreen.TouchMove(x, y);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				TouchScreen.TouchUp(x, y);
				break;
			}
			return true;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Applet.mainApp = this;
		Applet.testValue = CIPHER_KEY;
		try {
			verName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			verName = "";
		}
		gameView = new GameView(this);
		setContentView(gameView);
		Applet.Start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		frameHandler.removeCallbacks(frameRun);
		frameHandler.postDelayed(frameRun, Applet.refreshTime);
	}

	@Override
	protected void onPause() {
		frameHandler.removeCallbacks(frameRun);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		frameHandler.removeCallbacks(frameRun);
		super.onDestroy();
	}

	// the back key is the game's back/close key (17)
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Applet.keyInput |= 1 << 17;
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void DrawToast(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	// support mail in the player's mail app
	public void SendMail() {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
		intent.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()) + " " + verName);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
	// not signed in: no account
	public String GetGmailAccount(int index) {
		return "";
	}
	public String GetUniquePhoneId() {
		String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}
	public String GetLocationLanguage() {
		return Locale.getDefault().getLanguage();
	}
	// sign-in stand-in: the player stays signed out
	public void GoogleLogin() {
	}
	// achievements stand-in: signed out, nothing to show
	public void RequestAchievements() {
	}
	public void IAP_popPurchaseDlg(String payCodeId, String payId, int sub, int param) {
		// Billing (stand-in) answers at once; the purchase popup (gameNet.Run) takes the answer on its next frame.
		Applet.gameNet.buyResult = billing.Billing.instance.Purchase(payCodeId);
	}
}
