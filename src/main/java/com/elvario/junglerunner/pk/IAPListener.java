/*
 * Turns MM billing callbacks into game state: the init code goes as a message to IAPHandler. A
 * billing code becomes 0 for ORDER_OK or 1 for anything else, stored in JungleRunnerJNI.payResult.
 */
package com.elvario.junglerunner.pk;

import android.content.Context;
import android.util.Log;

import com.elvario.junglerunner.function.JungleRunnerJNI;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

// MM 计费回调
public class IAPListener implements OnPurchaseListener {

	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		iapHandler.obtainMessage(0, code).sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, String paycode) {
		Log.d("调试", "MM计费结果:" + paycode + "==" + code);
		// For example, ORDER_FAILED (103) gives 1.
		final int result = code == Purchase.ORDER_OK ? 0 : 1;
		// getInstance returns the last Cocos2dxGLSurfaceView built, so a view must exist before
		// any billing answer arrives.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {
				JungleRunnerJNI.functioncallBack(result);
			}
		});
	}
}
