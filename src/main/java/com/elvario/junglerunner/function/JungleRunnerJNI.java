/*
 * Holds, in static fields, what the game activity hands over at start: device id, music flag,
 * carrier number, the activity itself, layer and sign flags, name strings, window focus and the
 * last billing result. Each setter only stores its argument, and the game side reads the fields
 * back. The billing channel is the exception: it lives in SharedPreferences named "JungleRunner",
 * reached through the stored activity, so JniTest must have run before setNowChannel or
 * getNowChannel.
 */
package com.elvario.junglerunner.function;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

// 游戏一侧的桥：保存 JungleRunner 交给游戏的数据
public class JungleRunnerJNI {

	public static String imei;
	public static int music;
	public static int operatorId;
	/**
	 * Also serves as the Context for channelPrefs.
	 */
	public static Activity activity;
	public static boolean startLayer;
	public static boolean sign;
	public static String arena;
	public static String firmName;
	public static String shardSdkAPPID;
	public static String dxChn;
	public static String version;
	public static boolean hasWindowFocus;
	// 最近一次计费结果：0 成功，1 失败
	public static int payResult = -1;

	public static void getIMEI(String thisIMEI) {
		imei = thisIMEI;
	}

	public static void nativeSetMusic(int isOn) {
		music = isOn;
	}

	public static void setOperatorId(int id) {
		operatorId = id;
	}

	public static void JniTest(Activity act, int tag) {
		activity = act;
	}

	public static void setStartLayer(boolean ifStartLayer) {
		startLayer = ifStartLayer;
	}

	public static void setSign(boolean ifsign) {
		sign = ifsign;
	}

	public static void setArena(String name) {
		arena = name;
	}

	public static void setFirmName(String name) {
		firmName = name;
	}

	public static void setShardSdkData(String appId, String chn, String ver) {
		shardSdkAPPID = appId;
		dxChn = chn;
		version = ver;
	}

	public static void handleOnWindowFocusChanged(boolean hasFocus) {
		hasWindowFocus = hasFocus;
	}

	public static void functioncallBack(int result) {
		payResult = result;
	}

	// 计费通道保存在本地：1 基地，2 MM，0 未保存
	public static void setNowChannel(int channel) {
		// commit writes at once, so a getNowChannel right after, as SendRequestTest does, reads
		// the new value.
		channelPrefs().edit().putInt("nowChannel", channel).commit();
	}

	public static int getNowChannel() {
		return channelPrefs().getInt("nowChannel", 0);
	}

	private static SharedPreferences channelPrefs() {
		// activity must have been set by JniTest first, otherwise this throws
		// NullPointerException.
		return activity.getSharedPreferences("JungleRunner", Context.MODE_PRIVATE);
	}
}
