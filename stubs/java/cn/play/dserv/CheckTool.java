// Stand-in for China Telecom's game check service: it logs that it was set up.
package cn.play.dserv;

import android.content.Context;
import android.util.Log;

public class CheckTool {

	public static void init(Context context) {
		Log.d("CheckTool", "init");
	}
}
