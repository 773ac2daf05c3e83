// Stand-in for China Unicom's billing SDK: no billing service is reached. It answers every
// order unpaid (2, failed), unless a test's own call has set paid (1).
package com.unicom.dcLoader;

import android.content.Context;
import android.util.Log;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int code, String msg);
	}

	public static boolean paid = false;

	private static final Utils instance = new Utils();

	public static Utils getInstances() {
		return instance;
	}

	public void pay(Context context, String paycode, UnipayPayResultListener listener) {
		Log.d("Utils", "pay " + paycode);
		if (paid) {
			listener.PayResult(paycode, 1, 0, "paid");
		} else {
			listener.PayResult(paycode, 2, 1, "failed");
		}
	}

	public void onResume(Context context) {
		Log.d("Utils", "onResume " + context);
	}

	public void onPause(Context context) {
		Log.d("Utils", "onPause " + context);
	}
}
