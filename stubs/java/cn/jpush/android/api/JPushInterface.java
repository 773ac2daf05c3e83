// Stand-in for the JPush push SDK: it logs what it is handed.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

	public static void init(Context context) {
		Log.d("JPushInterface", "init " + context);
	}

	public static void onResume(Context context) {
		Log.d("JPushInterface", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.d("JPushInterface", "onPause " + context);
	}
}
