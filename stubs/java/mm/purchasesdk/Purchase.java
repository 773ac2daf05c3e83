// Stand-in for China Mobile's MM billing SDK: no billing service is reached. It answers
// every order unpaid, unless a test's own call has set paid.
package mm.purchasesdk;

import android.content.Context;
import android.util.Log;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_FAILED = 103;

	public static boolean paid = false;

	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey, int skipTime) {
		Log.d("Purchase", "setAppInfo " + appId);
	}

	public void init(Context context, OnPurchaseListener listener) {
		Log.d("Purchase", "init");
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		Log.d("Purchase", "order " + paycode);
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_FAILED, paycode);
	}
}
