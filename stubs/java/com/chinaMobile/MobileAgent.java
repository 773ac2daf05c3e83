// Stand-in for China Mobile's statistics SDK: it logs what it is handed.
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

public class MobileAgent {

	public static void onResume(Context context) {
		Log.d("MobileAgent", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.d("MobileAgent", "onPause " + context);
	}

	public static void onEvent(Context context, String eventId) {
		Log.d("MobileAgent", "onEvent " + eventId);
	}
}
