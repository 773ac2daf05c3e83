/*
 * Runs the game activity under Robolectric with its logs on stdout and, when a proxy is set, asks
 * for the billing channel as the game does.
 */
package com.elvario.junglerunner.pk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// 启动游戏：README 的启动命令在 Robolectric 中运行 JungleRunner
@RunWith(RobolectricTestRunner.class)
public class JungleRunnerLauncher {

	@Test
	public void start() {
		// Each Log call is printed, so the SDK logs show.
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(JungleRunner.class).setup();
		// 指向计费开关服务器时，像游戏一样询问计费通道
		if (System.getProperty("http.proxyHost") != null) {
			// The proxy properties send the game's URLs to a local SwitchServer.
			JungleRunner.sendRequest(0);
		}
	}
}
