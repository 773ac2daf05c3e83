// Stand-in for the China Mobile game base billing SDK: no billing service is reached. It
// answers every order unpaid (2, failed), unless a test's own call has set paid (1).
package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

public class GameInterface {

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static boolean paid = false;

	public static void initializeApp(Activity activity, String gameName,
			String provider, String serviceTel, String extra, Object callback) {
		Log.d("GameInterface", "initializeApp " + serviceTel);
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Activity activity, boolean useSms,
			boolean isRepeated, String billingIndex, String cpParam,
			IPayCallback callback) {
		Log.d("GameInterface", "doBilling " + billingIndex);
		callback.onResult(paid ? 1 : 2, billingIndex, null);
	}
}
