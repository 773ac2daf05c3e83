// Stand-in for China Telecom's billing SDK: no billing service is reached. It answers every
// order unpaid (failed), unless a test's own call has set paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class EgamePay {

	public static boolean paid = false;

	public static void init(Activity activity) {
		Log.d("EgamePay", "init");
	}

	public static void pay(Activity activity, Map<String, String> params,
			EgamePayListener listener) {
		Log.d("EgamePay", "pay " + params.get("toolsAlias"));
		if (paid) {
			listener.paySuccess(params);
		} else {
			listener.payFailed(params, 1);
		}
	}
}
