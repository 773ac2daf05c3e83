/*
 * Hosts the Cocos2d-x game on Android and connects it to carrier billing, analytics and push SDKs.
 * onCreate first loads settings from the configData.txt asset into static fields. It then picks an
 * operator id of 1 to 3 from the SIM, sets up only the billing SDK for that operator, and passes
 * identifiers and settings to native code through JungleRunnerJNI. Static entry points such as
 * DoBilling, sendRequest, duoMengEvent and ExitGame reach the activity through actInstance, so
 * they depend on onCreate having run. The payment callbacks in this class queue each outcome onto
 * the GL thread and report it to native code as functioncallBack(0) for success or 1 otherwise.
 */
package com.elvario.junglerunner.pk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.jpush.android.api.JPushInterface;
import cn.play.dserv.CheckTool;
import cn.sharesdk.ShareSDKUtils;

import com.chinaMobile.MobileAgent;
import com.elvario.junglerunner.function.JungleRunnerJNI;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import mm.purchasesdk.Purchase;

import org.apache.http.util.EncodingUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class JungleRunner extends Cocos2dxActivity {

	public static boolean pushFalg = true;

	/**
	 * Sent as the proid field of the switch request in sendRequest.
	 */
	public static final String prodid = "1001";

	public static String arena = "";

	private static boolean ifStartLayer = false;
	private static boolean ifsign = false;

	/**
	 * Latest focus state from onWindowFocusChanged; the queued GL runnable reads this field when
	 * it runs, not when it was queued.
	 */
	boolean myFocus;
	/**
	 * Set first thing in onCreate; every static method here dereferences it, so none of them may
	 * run before onCreate.
	 */
	public static JungleRunner actInstance;

	// 计费开关：1 停用联通计费，2 停用电信计费，3 两者都停用
	public static int BillingFalg = 0;

	static {
		// Loads the native game library when the class is initialized, before any JungleRunnerJNI
		// native call can be made.
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Returns the activity as Object; ExitGame casts it back to Activity for the dialog builder.
	 */
	public static Object rtnActivity() {
		return actInstance;
	}

	// 是否使用移动游戏基地计费（否则使用MM）
	public static boolean isJiDi = false;
	// 设置默认运营商
	private static int OperatorId = 1;

	public static String mmqudao = "";

	// 电信计费代码
	private static String[][] DxData = {
			{ "380钻", "000" },// 1
			{ "140钻", "000" },// 2
			{ "80钻", "000" },// 3
			{ "40钻", "000" },// 4
			{ "80000金币", "000" },// 5
			{ "27000金币", "000" },// 6
			{ "8000金币", "000" },// 7
			{ "永久双倍金币", "000" },// 8
			{ "一键满级", "000" },// 9
			{ "380钻", "000" },// 10
			{ "复活", "000" },// 11
			{ "3元大礼包", "000" },// 12
			{ "进阶大礼包", "000" },// 13
			{ "升级", "000" },// 14
			{ "首充礼包", "000" },// 15
			{ "升级礼包", "000" },// 16
			{ "新手超值礼包", "000" },// 17
	};

	// 联通计费代码
	private static String[] LTData = { "0", "0", "0", "0", "0", "0", "0", "0",
			"0", "0", "0", "0", "0", "0", "0", "0", "0", };
	// 移动计费代码
	private static String[] YDData = { "00", "00", "00", "00", "00", "00",
			"00", "00", "00", "00", "00", "00", "00", "00", "00", "00", "00", };

	static String[] mmjifeidaima = { "00", "00", "00", "00", "00", "00", "00",
			"00", "00", "00", "00", "00", "00", "00", "00", "00", "00", };
	private static String APPID = "";
	private static String APPKEY = "";
	/**
	 * Created in initMM and reused for every Purchase.order call; it stays null unless initMM ran.
	 */
	public IAPListener mListener;
	/**
	 * Singleton from Purchase.getInstance, assigned in initMM.
	 */
	public static Purchase purchase;// mm

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before SetDataTxt and the SDK setup so that initMM and the static helpers, which
		// pass actInstance, see this activity.
		actInstance = this;
		// Must run before everything below, because the TalkingData keys, APPID, APPKEY, the
		// paycode arrays and BillingFalg that it fills are all read further down.
		SetDataTxt();

		String thisIMEI = "";

		// 找到唯一标识手机的ID
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Fallback chain: device id, then SIM serial, then ANDROID_ID, then Wi-Fi MAC address,
		// then the fixed text invalid_imei. The first non-empty value wins and is given to native
		// code and to TDGAAccount.
		thisIMEI = telephonyManager.getDeviceId();
		if ("".equals(thisIMEI) || thisIMEI == null) {
			thisIMEI = telephonyManager.getSimSerialNumber();
			if ("".equals(thisIMEI) || thisIMEI == null) {
				thisIMEI = Settings.Secure.getString(
						this.getContentResolver(), Settings.Secure.ANDROID_ID);
				if ("".equals(thisIMEI) || thisIMEI == null) {
					WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
					thisIMEI = wifiManager.getConnectionInfo().getMacAddress();
					if ("".equals(thisIMEI) || thisIMEI == null) {
						thisIMEI = "invalid_imei";
					}
				}
			}
		}

		// 获取运营商
		OperatorId = getMobileType(this);
		// Uses tkDataKey and tkDataID loaded by SetDataTxt.
		TalkingDataGA.init(JungleRunner.actInstance, tkDataKey, tkDataID);
		JPushInterface.init(this);
		JungleRunnerJNI.getIMEI(thisIMEI);
		TDGAAccount.setAccount(thisIMEI);
		ShareSDKUtils.prepare();
		Log.d("调试", "获取运营商（1:移动 2：联通 3:电信）:" + OperatorId);
		// Only the SDK for the detected operator is set up. Operator 2 needs none here, and
		// operator 3 is skipped when BillingFalg is 2 or 3, which matches the checks in DoBilling.
		switch (OperatorId) {
		case 1:
			
			GameInterface.initializeApp(this, null, null, "400-000-0000", null, null);
			// When source is 1, the music setting from GameInterface is pushed to native code as 1
			// or 0.
			if (JungleRunner.source == 1) {
				if (GameInterface.isMusicEnabled()) {
					JungleRunnerJNI.nativeSetMusic(1);
					Log.d("调试", "基地设置音量11");
				} else {
					JungleRunnerJNI.nativeSetMusic(0);
					Log.d("调试", "基地设置音量10");

				}
			}
			// Operator 1 also sets up Purchase, because DoBilling uses it whenever isJiDi is
			// false.
			initMM();
			break;
		case 2:
			break;
		case 3:
			if (BillingFalg != 2 && BillingFalg != 3) {
				// 初始化电信的sdk
				EgamePay.init(JungleRunner.this);
				CheckTool.init(JungleRunner.this);
				Log.d("调试", "初始化电信的sdk" + OperatorId);
			}
			break;
		default:
			initMM();
			break;
		}
		// These setters run after the switch so native code receives the final operator id and the
		// values read from config.
		JungleRunnerJNI.setOperatorId(OperatorId);
		JungleRunnerJNI.JniTest(actInstance, 1);
		JungleRunnerJNI.setStartLayer(ifStartLayer);
		JungleRunnerJNI.setSign(ifsign);
		JungleRunnerJNI.setArena(arena);
		JungleRunnerJNI.setFirmName(firmName);
		JungleRunnerJNI.setShardSdkData(shardSdkAPPID, dxChn, version);

	}

	/**
	 * Decides for operator 1 whether payments go through GameInterface (isJiDi true) or Purchase;
	 * other operators return at once. Both HTTP calls block the calling thread.
	 */
	public static void sendRequest(int lingname) {
		if (OperatorId == 1) {

			String HttpURLConnection_PostStrResult = null;
			// The encoded page from executeHttpGet becomes the d field; if it is null, the POST is
			// skipped and the stored channel is used instead.
			String getip = executeHttpGet();
			if (getip != null) {
				// 获取手机标识码IMEI
				TelephonyManager telephonyManager = (TelephonyManager) actInstance
						.getSystemService(Context.TELEPHONY_SERVICE);
				String thisimei = telephonyManager.getDeviceId();

				// Only d is percent-encoded; the other values are joined as they are.
				String ConnectString = "d=" + getip + "&imei=" + thisimei
						+ "&appid=" + APPID + "&proid=" + prodid + "&chnid="
						+ mmqudao + "&verid=" + version + "&src=" + source;

				Log.d("调试", "发送数据" + ConnectString);
				HttpURLConnection_PostStrResult = HttpURLConnection_Post(ConnectString);

			}
			if (HttpURLConnection_PostStrResult != null) {

				// Only the first #-separated field matters: 1 selects GameInterface and stores
				// channel 1, and any other number selects Purchase and stores 2. A non-numeric
				// first field throws NumberFormatException out of this method.
				String[] results = HttpURLConnection_PostStrResult.split("#");

				int isSwitch = Integer.parseInt(results[0]);

				if (isSwitch == 1) {
					isJiDi = true;
					Log.d("调试", "设置运营商为基地设置本地保存为基地"
							+ HttpURLConnection_PostStrResult);
					JungleRunnerJNI.setNowChannel(1);
				} else {
					isJiDi = false;
					Log.d("调试", "设置运营商为MM设置本地保存为MM"
							+ HttpURLConnection_PostStrResult);
					JungleRunnerJNI.setNowChannel(2);
				}

			} else {
				Log.d("调试", "无法获得运营商开关信息0");
				// Offline fallback from the stored channel: 0 chooses GameInterface only when
				// source is 1, 1 chooses GameInterface, and any other value leaves isJiDi as it
				// was.
				int ChannelID = JungleRunnerJNI.getNowChannel();
				if (ChannelID == 0) {
					if (source == 1) {
						isJiDi = true;
						Log.d("调试", "通过本地存储获得运营商1");
					}
				} else if (ChannelID == 1) {
					Log.d("调试", "通过本地存储获得运营商1");
					isJiDi = true;
				}
			}
		}
	}

	/**
	 * Builds the listener and handler, then configures and initializes the Purchase singleton.
	 * setAppInfo comes before init, and each step catches its own exception, so a failed
	 * setAppInfo still lets init run.
	 */
	private void initMM() {
		// MM
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);
		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo(APPID, APPKEY, 1);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		try {
			purchase.init(actInstance, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * index is 1-based, matching the numbered rows of DxData, so valid values are 1 to 17 and
	 * index - 1 picks the code. The work runs on the UI thread, and any exception there, including
	 * an out-of-range index, is printed and swallowed, so native code gets no callback in that
	 * case.
	 */
	public static void DoBilling(final int index) {

		Log.d("DoBilling", "do------billing:" + index);
		actInstance.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				try {

					// Operator 1 chooses between GameInterface and Purchase by isJiDi, which
					// sendRequest sets. For operators 2 and 3, BillingFalg can disable the call,
					// and then no callback is sent.
					switch (OperatorId) {
					case 1:
						// 移动MM
						if (isJiDi) {
							GameInterface.doBilling(actInstance, true, true,
									YDData[index - 1], null, payCallback);
							Log.d("DoBilling", "do------billing:"
									+ YDData[index - 1]);
						} else {
							purchase.order(actInstance, mmjifeidaima[index - 1],
									actInstance.mListener);
						}

						break;
					case 2:
						if (BillingFalg != 1 && BillingFalg != 3) {
							// 联通计费
							Log.d("DoBilling", "do------payID:"
									+ LTData[index - 1]);
							Utils.getInstances().pay(actInstance,
									LTData[index - 1], new PayResultListener());
						}
						break;
					case 3:
						if (BillingFalg != 2 && BillingFalg != 3) {
							// 电信
							DoBilling_DX(index);
							Log.d("调试", "DoBilling_DX" + index);
						}
						break;
					default:
						// 默认是移动
						purchase.order(actInstance, mmjifeidaima[index - 1],
								actInstance.mListener);
						break;
					}
				} catch (Exception e) {

					e.printStackTrace();
				}

			}
		});
	}

	// 电信计费请求
	private static void DoBilling_DX(int index) {
		// 获取计费代码（Alias)
		String payAlias = DxData[index - 1][1];
		Log.d("调试", "payAlias" + payAlias);
		// The code goes in as toolsAlias with priority sms; only the second column of DxData is
		// sent, since the first holds a label.
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", payAlias);
		payParams.put("priority", "sms"); // 短信
		Pay(payParams);
	}

	// 电信计费接口封装
	static void Pay(HashMap<String, String> payParams) {

		// 调用电信游戏基地 付费文件
		EgamePay.pay(actInstance, payParams, new EgamePayListener() {

			// Each EgamePay outcome is queued onto the GL thread so the JNI callback runs there:
			// success sends 0, while failure and cancel both send 1.
			@Override
			public void paySuccess(Map<String, String> params) {

				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						// 计费成功，在这里处理用户支付成功之后对 应的操作
						JungleRunnerJNI.functioncallBack(0);
						Log.d("调试", "电信计费文件成功0");
					}
				});

			}

			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						// 计费失败，在这里处理用户支付失败之后 对应的操作
						Log.d("调试", "电信计费失败10");
						JungleRunnerJNI.functioncallBack(1);
					}
				});

			}

			@Override
			public void payCancel(Map<String, String> params) {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						// 计费取消，在这里处理用户支付取消之后 对应的操作
						Log.d("调试", "电信计费失败20");
						JungleRunnerJNI.functioncallBack(1);
					}
				});
			}

		});

	}

	// 联通计费回调函数
	public static class PayResultListener implements Utils.UnipayPayResultListener {

		/**
		 * ifSuccess 1 reports success with 0; 2 (failure), 3 (cancel) and any other value report
		 * 1, and only values 1 to 3 show a toast.
		 */
		public void PayResult(String paycode, int ifSuccess, int resultCode,
				String result) {
			if (ifSuccess == 1) {
				Toast.makeText(actInstance, "支付成功", 1000).show();
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(0);
					}
				});
			} else if (ifSuccess == 2) {
				Toast.makeText(actInstance, "支付失败", 1000).show();
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(1);
					}
				});
			} else if (ifSuccess == 3) {
				Toast.makeText(actInstance, "支付取消", 1000).show();
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(1);
					}
				});
			} else {
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(1);
					}
				});
			}
		}
	}

	// 移动游戏基地计费回调
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {

		// resultCode 1 is success and sends 0; 2 is failure and any other code is treated as
		// cancel, and both send 1. The result text is only logged.
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1: // 支付成功
				result = "购买道具：[" + billingIndex + "] 成功！";
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(0);
					}
				});
				Log.i("11111111", "111111111");
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(1);
					}
				});
				Log.i("22222222", "222222222");
				break;
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
					public void run() {
						JungleRunnerJNI.functioncallBack(1);
					}
				});
				break;
			}
			Log.i("计费log--payCallback", result);
		}
	};

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	@Override
	public void onResume() {
		// Forwards the lifecycle to each analytics, push and billing SDK after the base class has
		// handled it.
		super.onResume();
		MobileAgent.onResume(this);
		TalkingDataGA.onResume(this);
		Utils.getInstances().onResume(this);
		JPushInterface.onResume(this);

	}

	@Override
	public void onPause() {
		super.onPause();
		MobileAgent.onPause(this);
		TalkingDataGA.onPause(this);
		Utils.getInstances().onPause(this);
		JPushInterface.onPause(this);

	}

	public static void duoMengEvent(int Tag) {
		// Tag is sent as its decimal text, so event ids are numbers.
		MobileAgent.onEvent(actInstance, String.valueOf(Tag));
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		myFocus = hasFocus;
		super.onWindowFocusChanged(myFocus);
		// Queued so the native handler runs on the GL thread rather than the UI thread.
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {

			@Override
			public void run() {
				JungleRunnerJNI.handleOnWindowFocusChanged(myFocus);
			}
		});

	}

	public static void ExitGame(final int aid) {
		actInstance.runOnUiThread(new Runnable() {
			public void run() {
				actInstance.runOnUiThread(new Runnable() {
					public void run() {
						// Choosing 是 kills the whole process; choosing 否 only closes the dialog.
						AlertDialog dlg = new AlertDialog.Builder(
								(Activity) rtnActivity()).create();
						dlg.setTitle("确认");
						dlg.setMessage("确认退出 \""
								+ actInstance.getString(R.string.app_name)
								+ "\"吗？");
						DialogInterface.OnClickListener lis;
						lis = new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

								android.os.Process.killProcess(android.os.Process
										.myPid());
							}
						};
						dlg.setButton("是", lis);

						lis = new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.cancel();
							}
						};
						dlg.setButton2("否", lis);
						dlg.show();

					}
				});
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bRet = true;

		switch (keyCode) {
		// Back always opens the exit dialog and returns true, so the base class never sees it;
		// other keys go to super.
		case KeyEvent.KEYCODE_BACK:
			ExitGame(0);
			break;

		default:
			bRet = super.onKeyDown(keyCode, event);
			break;
		}

		return bRet;
	}

	/**
	 * Maps the SIM to operator id 1, 2 or 3 and never returns 0: an empty operator code, an
	 * unknown IMSI prefix and any exception all give 1.
	 */
	public static int getMobileType(Context context) {
		int mobileTypeId = 0;
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);// 取得相关系统服务
			// 返回移动运营商领域/国家编码
			String iNumeric = telephonyManager.getSimOperator();
			Log.i("====44=====", iNumeric + "");
			// Example: if getSimOperator returns 46001, the second branch gives 2. An unmatched
			// code falls through to the IMSI prefix check, so an IMSI starting with 46003 gives 3.
			if (iNumeric.length() > 0) {
				if (iNumeric.equals("46000") || iNumeric.equals("46002")
						|| iNumeric.equals("46007")) {

					Log.i("====44=====", "中国移动");
					mobileTypeId = 1;
				} else if (iNumeric.equals("46001") || iNumeric.equals("46006")) {
					Log.i("====44=====", "中国联通");
					mobileTypeId = 2;
				} else if (iNumeric.equals("46003") || iNumeric.equals("46005")
						|| iNumeric.equals("46011")) {
					Log.i("====44=====", "中国电信");
					mobileTypeId = 3;
				} else {
					Log.i("====44=====", "未知");

					// getSubscriberId can return null, which throws here and is caught below,
					// giving 1.
					String imsi = telephonyManager.getSubscriberId();
					if (imsi.length() > 0 && mobileTypeId == 0) {
						if (imsi.startsWith("46000") || imsi.startsWith("46002")
								|| imsi.startsWith("46007")) {
							// 因为移动网络编号46000下的IMSI已经用完，所以虚拟了一个46002编号，134/159号段使用了此编号
							mobileTypeId = 1;// 中国移动

						} else if (imsi.startsWith("46001")
								|| imsi.startsWith("46006")) {

							mobileTypeId = 2;// 中国联通

						} else if (imsi.startsWith("46003")
								|| imsi.startsWith("46005")
								|| imsi.startsWith("46011")) {

							mobileTypeId = 3;// 中国电信

						} else {
							mobileTypeId = 1;

						}
					}
				}
			}

		} catch (Exception e) {
			mobileTypeId = 1;

		}
		if (mobileTypeId == 0) {
			mobileTypeId = 1;
		}
		return mobileTypeId;

	}

	/**
	 * Reads the configData.txt asset as UTF-8 and handles each line by its position, not its key.
	 * The text after the first = (and before any second =) becomes the value of the field assigned
	 * to that index. Index 13 and indexes above 20 are ignored.
	 */
	public void SetDataTxt() {

		String fileName = "configData.txt";
		try {

			InputStream in = getResources().getAssets().open(fileName);
			// 获取文件的字节数
			int length = in.available();
			// 创建byte数组
			byte[] buffer = new byte[length];
			// 将文件中的数据读到byte数组中
			in.read(buffer);
			in.close();
			String[] line = EncodingUtils.getString(buffer, "UTF-8")
					.split("\n");

			for (int i = 0; i < line.length; i++) {
				switch (i) {

				case 0:
					String[] appIdEntry = line[i].split("=");
					APPID = appIdEntry[1];
					Log.d("调试", "APPID==:" + APPID);
					break;
				case 1:
					String[] appKeyEntry = line[i].split("=");
					APPKEY = appKeyEntry[1];
					Log.d("调试", "APPKEY==:***");
					break;
				case 2:
					String[] mmEntry = line[i].split("=");
					// Codes fill slots from 0 in order; fewer than 17 leave the rest at their
					// defaults and more than 17 throw. Example: x=a,b sets mmjifeidaima[0] to a
					// and [1] to b.
					String[] mmCodes = mmEntry[1].split(",");
					for (int j = 0; j < mmCodes.length; j++) {
						mmjifeidaima[j] = mmCodes[j];
						Log.d("调试", "mmjifeidaima:" + j + "==" + mmjifeidaima[j]);
					}
					break;
				case 3:
					String[] ltEntry = line[i].split("=");
					String[] ltCodes = ltEntry[1].split(",");
					for (int j = 0; j < ltCodes.length; j++) {
						LTData[j] = ltCodes[j];
						Log.d("调试", "DxData:" + j + "==" + LTData[j]);
					}
					break;
				case 4:
					String[] dxEntry = line[i].split("=");
					String[] dxCodes = dxEntry[1].split(",");
					for (int j = 0; j < dxCodes.length; j++) {
						// Only the code column is replaced; the label column stays.
						DxData[j][1] = dxCodes[j];
						Log.d("调试", "LTData:" + j + "==" + DxData[j][1]);
					}
					break;
				case 5:
					String[] arenaEntry = line[i].split("=");
					arena = arenaEntry[1];
					Log.d("调试", "arena:=" + arena);
					break;
				case 6:
					String[] dxChnEntry = line[i].split("=");
					dxChn = dxChnEntry[1];
					Log.d("调试", "dxChn:=" + dxChn);
					break;
				case 7:
					String[] tkDataIDEntry = line[i].split("=");
					tkDataID = tkDataIDEntry[1];
					Log.d("调试", "tkDataID:=" + tkDataID);
					break;
				case 8:
					String[] billingEntry = line[i].split("=");
					// Read as an int; see the flag values described on BillingFalg.
					BillingFalg = Integer.parseInt(billingEntry[1]);
					Log.d("调试", "BillingFalg:=" + BillingFalg);
					break;
				case 9:
					String[] startLayerEntry = line[i].split("=");
					ifStartLayer = Boolean.parseBoolean(startLayerEntry[1]);
					Log.d("调试", "ifStartLayer:=" + ifStartLayer);
					break;
				case 10:
					String[] firmNameEntry = line[i].split("=");
					firmName = firmNameEntry[1];
					Log.d("调试", "firmName:=" + firmName);
					break;
				case 11:
					String[] tkDataKeyEntry = line[i].split("=");
					tkDataKey = tkDataKeyEntry[1];
					Log.d("调试", "tkDataKey:=" + tkDataKey);
					break;
				case 12:
					String[] signEntry = line[i].split("=");
					ifsign = Boolean.parseBoolean(signEntry[1]);
					Log.d("调试", "ifsign:=" + ifsign);
					break;

				case 14:
					String[] mmqudaoEntry = line[i].split("=");
					mmqudao = mmqudaoEntry[1];
					Log.d("调试", "mmqudao:=" + mmqudao);
					break;
				case 15:
					String[] versionEntry = line[i].split("=");
					version = versionEntry[1];
					Log.d("调试", "version:=" + version);
					break;
				case 16:
					String[] sourceEntry = line[i].split("=");
					source = Integer.parseInt(sourceEntry[1]);
					Log.d("调试", "source:=" + source);
					break;
				case 17:
					String[] ydEntry = line[i].split("=");
					String[] ydCodes = ydEntry[1].split(",");
					for (int j = 0; j < ydCodes.length; j++) {
						YDData[j] = ydCodes[j];
						Log.d("调试", "YDData:=" + j + "==" + YDData[j]);
					}
					break;
				case 18:
					String[] shardSdkEntry = line[i].split("=");
					shardSdkAPPID = shardSdkEntry[1];
					Log.d("调试", "shardSdkAPPID:===" + shardSdkAPPID);
					break;
				case 19:
					String[] ktPlayKeyEntry = line[i].split("=");
					KTPlayKey = ktPlayKeyEntry[1];
					Log.d("调试", "KTPlayKey:===" + KTPlayKey);
					break;
				case 20:
					String[] ktPlaySecretEntry = line[i].split("=");
					KTPlaySecret =ktPlaySecretEntry[1];
					Log.d("调试", "KTPlaySecret:===***");
					break;
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Fetches the page with GET, decodes it as gb2312, joins the lines without separators and
	 * returns the result percent-encoded by gb2312ToUtf8; any failure returns null. The finally
	 * block runs even after the return, so the connection and reader are always released.
	 */
	public static String executeHttpGet() {
		HttpURLConnection conn = null;
		InputStreamReader in = null;

		try {
			// 用GET的方法去获取服务器上的数据，首先是要url,然后再获取connection
			URL url = null;
			try {
				url = new URL("http://1111.ip138.com/ic.asp");

				conn = (HttpURLConnection) url.openConnection();
				in = new InputStreamReader(conn.getInputStream(), "gb2312");
				BufferedReader bufferedReader = new BufferedReader(in);
				StringBuffer strBuffer = new StringBuffer();
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					strBuffer.append(line);
				}
				return gb2312ToUtf8(strBuffer.toString());
			} catch (Exception e) {
				e.printStackTrace();
			}

		} finally {
			if (conn != null) {
				conn.disconnect();
				// 关闭连接
			}
			if (in != null) {
				try {
					in.close();
					// 关闭流
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;

	}

	/**
	 * Percent-encodes the string as UTF-8 form data; the UnsupportedEncodingException branch
	 * leaves the result empty.
	 */
	public static String gb2312ToUtf8(String str) {
		String urlEncode = "";
		try {
			urlEncode = URLEncoder.encode(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return urlEncode;
	}

	/**
	 * POSTs ConnectStr as the raw body and returns the response lines joined without separators,
	 * or null on any failure. The output stream is closed before the response is read.
	 */
	private static String HttpURLConnection_Post(String ConnectStr) {
		HttpURLConnection conn = null;
		InputStreamReader in = null;
		try {
			URL url = null;
			String s_urlpath = "http://switch.server.example:7474/interface/ic.jsp";
			try {
				url = new URL(s_urlpath);
				conn = (HttpURLConnection) url.openConnection();
				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setRequestMethod("POST");
				conn.setUseCaches(false);
				conn.setRequestProperty("Charset", "utf-8");
				conn.connect();
				// 获取URLConnection对象对应的输出流
				DataOutputStream out = new DataOutputStream(
						conn.getOutputStream());
				// 发送请求参数
				out.writeBytes(ConnectStr);
				// writeBytes keeps only the low 8 bits of each char, so the body must be ASCII;
				// the d value is already percent-encoded.
				out.flush();
				out.close(); // flush and close
				// 定义BufferedReader输入流来读取URL的响应
				in = new InputStreamReader(conn.getInputStream());
				// The response is decoded with the platform default charset.
				BufferedReader bufferedReader = new BufferedReader(in);
				StringBuffer strBuffer = new StringBuffer();
				String line = null;
				while ((line = bufferedReader.readLine()) != null) {
					strBuffer.append(line);
				}
				return strBuffer.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;

	}
	public static int source = 0;
	public static String version = "";
	public static String shardSdkAPPID = "";
	public static String KTPlayKey = "";
	public static String KTPlaySecret = "";
	private static String firmName = "";
	public static String dxChn = "";
	public static String tkDataID = "";
	public static String tkDataKey = "";

}
