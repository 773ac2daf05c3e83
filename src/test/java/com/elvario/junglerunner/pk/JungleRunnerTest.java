/*
 * Drives JungleRunner through Robolectric to check what it hands JungleRunnerJNI at start, how it
 * gets the device id and carrier, the back-key exit dialog, and lifecycle calls to the analytics
 * and push SDKs. start and logged are shared with BillingTest and SendRequestTest. start puts the
 * SIM operator and device id on the shadow TelephonyManager before setup, and logged searches
 * Robolectric's captured log.
 */
package com.elvario.junglerunner.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.elvario.junglerunner.function.JungleRunnerJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class JungleRunnerTest {

	// 以给定的 SIM 运营商和设备号启动游戏
	static ActivityController<JungleRunner> start(String simOperator, String deviceId) {
		// buildActivity creates the activity without running its lifecycle. The phone state must
		// be set before setup calls onCreate, which reads it.
		ActivityController<JungleRunner> controller = Robolectric.buildActivity(JungleRunner.class);
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) controller.get()
				.getSystemService(Context.TELEPHONY_SERVICE));
		phone.setSimOperator(simOperator);
		phone.setDeviceId(deviceId);
		return controller.setup();
	}

	static boolean logged(String tag, String message) {
		// Matches the whole message exactly, and any earlier entry with the same tag in this test
		// counts.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startHandsConfigAndDeviceIdToGame() {
		// SIM 46000 is why operatorId is 1. The other values are the game's fixed configuration.
		JungleRunner game = start("46000", "860000000000001").get();

		assertEquals("860000000000001", JungleRunnerJNI.imei);
		assertEquals(1, JungleRunnerJNI.operatorId);
		assertSame(game, JungleRunnerJNI.activity);
		assertTrue(JungleRunnerJNI.startLayer);
		assertFalse(JungleRunnerJNI.sign);
		assertEquals("1", JungleRunnerJNI.arena);
		assertEquals("Elvario", JungleRunnerJNI.firmName);
		assertEquals("000000", JungleRunnerJNI.shardSdkAPPID);
		assertEquals("00000000", JungleRunnerJNI.dxChn);
		assertEquals("1.0", JungleRunnerJNI.version);
		assertTrue(logged("TalkingDataGA", "init 0000000000000000 0000000000000000"));
		assertTrue(logged("Purchase", "setAppInfo 300000000000"));
	}

	@Test
	public void deviceIdFallsBackOnMacAndroidIdAndSimSerial() {
		// With no device id, the game falls back on a MAC-style address.
		JungleRunner game = start("", null).get();
		assertEquals("02:00:00:00:00:00", JungleRunnerJNI.imei);

		// This is written through the first activity, and the next start reads it: the Android ID
		// now wins over the MAC value.
		Settings.Secure.putString(game.getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3d4");
		start("", null);
		assertEquals("a1b2c3d4", JungleRunnerJNI.imei);

		// The SIM serial then wins over the Android ID. start sets the device id back to null and
		// leaves the serial in place.
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE))
				.setSimSerialNumber("89860000000000000001");
		start("", null);
		assertEquals("89860000000000000001", JungleRunnerJNI.imei);
	}

	@Test
	public void getMobileTypeTellsCarrierFromSimOperator() {
		// Row i lists the operator codes for carrier number i + 1.
		String[][] codes = { { "46000", "46002", "46007" }, { "46001", "46006" },
				{ "46003", "46005", "46011" } };
		Context context = Robolectric.buildActivity(JungleRunner.class).get();
		ShadowTelephonyManager phone = shadowOf((TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE));
		for (int carrier = 1; carrier <= 3; carrier++) {
			for (String code : codes[carrier - 1]) {
				phone.setSimOperator(code);
				// The code is the assertion message, so a failure names the operator.
				assertEquals(code, carrier, JungleRunner.getMobileType(context));
			}
		}
		// 未知或没有 SIM 卡时按移动处理
		phone.setSimOperator("31026");
		assertEquals(1, JungleRunner.getMobileType(context));
		phone.setSimOperator("");
		assertEquals(1, JungleRunner.getMobileType(context));
		phone.setSimOperator(null);
		assertEquals(1, JungleRunner.getMobileType(context));
	}

	@Test
	public void backKeyAsksBeforeExit() {
		JungleRunner game = start("46000", "860000000000001").get();

		// Returning true shows the back key was handled instead of letting the activity finish.
		assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认", shadowOf(dialog).getTitle());
		assertEquals("确认退出 \"Jungle Runner\"吗？", shadowOf(dialog).getMessage());
		// Negative cancels: the dialog closes and the process is not killed.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The click's work is posted to the main looper, so it is run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		// The game side can also open the exit dialog through this static call.
		JungleRunner.ExitGame(0);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Positive kills the app's own process, which Robolectric records instead of ending the
		// JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void lifecycleEventsAndFocusReachSdksAndGame() {
		ActivityController<JungleRunner> controller = start("46000", "860000000000001");
		String[] sdks = { "MobileAgent", "TalkingDataGA", "Utils", "JPushInterface" };
		for (String tag : sdks) {
			// The message carries the activity's toString, so each SDK must have been given this
			// very activity.
			assertTrue(tag, logged(tag, "onResume " + controller.get()));
		}
		controller.pause();
		for (String tag : sdks) {
			assertTrue(tag, logged(tag, "onPause " + controller.get()));
		}

		// The number is passed on to MobileAgent as the event id.
		JungleRunner.duoMengEvent(7);
		assertTrue(logged("MobileAgent", "onEvent 7"));

		// Focus changes go straight through to JungleRunnerJNI.hasWindowFocus.
		controller.get().onWindowFocusChanged(true);
		assertTrue(JungleRunnerJNI.hasWindowFocus);
		controller.get().onWindowFocusChanged(false);
		assertFalse(JungleRunnerJNI.hasWindowFocus);
	}
}
