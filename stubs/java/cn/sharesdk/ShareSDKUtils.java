// Stand-in for the ShareSDK sharing SDK: it logs that it was prepared.
package cn.sharesdk;

import android.util.Log;

public class ShareSDKUtils {

	public static void prepare() {
		Log.d("ShareSDKUtils", "prepare");
	}
}
