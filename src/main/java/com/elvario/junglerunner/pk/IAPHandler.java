/*
 * Takes the MM init result on the main thread, through the activity's main looper, and only logs
 * msg.obj, the code IAPListener.onInitFinish puts there.
 */
package com.elvario.junglerunner.pk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

// MM 初始化结果
public class IAPHandler extends Handler {

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		Log.d("调试", "MM初始化结果:" + msg.obj);
	}
}
