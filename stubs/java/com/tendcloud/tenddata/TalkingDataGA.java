// Stand-in for the TalkingData game analytics SDK: it logs what it is handed.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TalkingDataGA {

	public static void init(Context context, String appId, String channelId) {
		Log.d("TalkingDataGA", "init " + appId + " " + channelId);
	}

	public static void onResume(Context context) {
		Log.d("TalkingDataGA", "onResume " + context);
	}

	public static void onPause(Context context) {
		Log.d("TalkingDataGA", "onPause " + context);
	}
}
