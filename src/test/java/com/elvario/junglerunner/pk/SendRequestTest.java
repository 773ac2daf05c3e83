/*
 * Checks how sendRequest sets isJiDi and the saved channel from the billing switch server. The
 * game's URLs go through an HTTP proxy, set by system properties, to a local SwitchServer that
 * answers "<switch>#<chnid>". Switch "1" picks the game base (channel 1) and "0" picks MM (channel
 * 2). With nothing listening, the saved channel decides instead. stop clears the proxy so later
 * tests go direct.
 */
package com.elvario.junglerunner.pk;

import static com.elvario.junglerunner.pk.JungleRunnerTest.logged;
import static com.elvario.junglerunner.pk.JungleRunnerTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvario.junglerunner.function.JungleRunnerJNI;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import switchserver.SwitchServer;

// sendRequest 从计费开关服务器取计费通道，取不到时用本地保存的通道
@RunWith(RobolectricTestRunner.class)
public class SendRequestTest {

	private HttpServer server;

	@Before
	public void mobile() {
		JungleRunner.isJiDi = false;
		start("46000", "860000000000001");
	}

	@After
	public void stop() {
		if (server != null) {
			server.stop(0);
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	// 游戏里的网址经代理指向本机
	private void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	@Test
	public void switchOnePicksGameBase() throws IOException {
		// Port 0 lets the system choose a free port, which the proxy then uses.
		server = SwitchServer.start(0, "1");
		proxy(server.getAddress().getPort());
		JungleRunner.sendRequest(0);
		assertTrue(JungleRunner.isJiDi);
		assertEquals(1, JungleRunnerJNI.getNowChannel());
		// The chnid the game sent comes back after "#", and the game logs it.
		assertTrue(logged("调试", "设置运营商为基地设置本地保存为基地1#0000000000"));

		// With isJiDi now true, a mobile buy goes to GameInterface.
		JungleRunner.DoBilling(2);
		assertTrue(logged("GameInterface", "doBilling 002"));
	}

	@Test
	public void otherSwitchPicksMM() throws IOException {
		// This starts true, so the test sees sendRequest turn it off.
		JungleRunner.isJiDi = true;
		server = SwitchServer.start(0, "0");
		proxy(server.getAddress().getPort());
		JungleRunner.sendRequest(0);
		assertFalse(JungleRunner.isJiDi);
		assertEquals(2, JungleRunnerJNI.getNowChannel());
	}

	@Test
	public void noServerFallsBackOnSavedChannel() throws IOException {
		// Binding and then closing gives a port with nothing listening, so the request fails.
		ServerSocket closed = new ServerSocket(0);
		proxy(closed.getLocalPort());
		closed.close();

		JungleRunnerJNI.setNowChannel(2);
		JungleRunner.sendRequest(0);
		assertFalse(JungleRunner.isJiDi);

		JungleRunnerJNI.setNowChannel(1);
		JungleRunner.sendRequest(0);
		assertTrue(JungleRunner.isJiDi);
	}
}
