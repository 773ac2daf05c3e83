/*
 * Checks that DoBilling picks the billing SDK from the SIM carrier and isJiDi, sends it the pay
 * code for the item, and gives the game 1 on failure and 0 on success. Each SDK class logs what it
 * is handed and reports paid only when its static paid flag is set. The tests read the log through
 * logged and flip the paid flags to get both outcomes.
 */
package com.elvario.junglerunner.pk;

import static com.elvario.junglerunner.pk.JungleRunnerTest.logged;
import static com.elvario.junglerunner.pk.JungleRunnerTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.cmgame.billing.api.GameInterface;
import cn.egame.terminal.paysdk.EgamePay;

import com.elvario.junglerunner.function.JungleRunnerJNI;
import com.unicom.dcLoader.Utils;

import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// DoBilling 按运营商把道具的计费代码交给计费 SDK，结果交给游戏
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

	/**
	 * The paid flags and isJiDi are static and outlive a test, so each test starts from unpaid.
	 */
	@Before
	public void unpaid() {
		Purchase.paid = false;
		GameInterface.paid = false;
		Utils.paid = false;
		EgamePay.paid = false;
		JungleRunner.isJiDi = false;
	}

	// 购买道具 3，返回 SDK 是否收到了给定的代码
	private boolean buy(String tag, String asked) {
		// Reset to -1 so that a buy which never reaches the game leaves -1, as
		// billingFalgTurnsCarrierOff checks.
		JungleRunnerJNI.payResult = -1;
		JungleRunner.DoBilling(3);
		return logged(tag, asked);
	}

	// 未支付时游戏得到 1，测试设为已支付后得到 0
	private void assertBuys(String tag, String asked, Runnable setPaid) {
		assertTrue(buy(tag, asked));
		assertEquals(1, JungleRunnerJNI.payResult);
		setPaid.run();
		// The result is ignored: the log still holds the first call's entry, so logged would be
		// true anyway.
		buy(tag, asked);
		assertEquals(0, JungleRunnerJNI.payResult);
	}

	@Test
	public void chinaMobileBuysThroughMM() {
		start("46000", "860000000000001");
		assertBuys("Purchase", "order 30000000000003", () -> Purchase.paid = true);
	}

	@Test
	public void chinaMobileBuysThroughGameBase() {
		start("46000", "860000000000001");
		// Set after start, so this buy takes the game base path whatever start left in isJiDi.
		JungleRunner.isJiDi = true;
		assertBuys("GameInterface", "doBilling 003", () -> GameInterface.paid = true);
	}

	@Test
	public void chinaUnicomBuysThroughUnipay() {
		start("46001", "860000000000001");
		assertBuys("Utils", "pay 900000003", () -> Utils.paid = true);
	}

	@Test
	public void chinaTelecomBuysThroughEgame() {
		start("46003", "860000000000001");
		// On this carrier, start also sets up EgamePay and CheckTool before any buy.
		assertTrue(logged("EgamePay", "init"));
		assertTrue(logged("CheckTool", "init"));
		assertBuys("EgamePay", "pay TOOL03", () -> EgamePay.paid = true);
	}

	@Test
	public void billingFalgTurnsCarrierOff() {
		start("46001", "860000000000001");
		// Code 46001 is carrier 2 and 46003 is carrier 3. Flag 1 turns off carrier 2 and flag 2
		// turns off carrier 3: the SDK gets no call and payResult stays -1.
		JungleRunner.BillingFalg = 1;
		assertFalse(buy("Utils", "pay 900000003"));
		assertEquals(-1, JungleRunnerJNI.payResult);

		start("46003", "860000000000001");
		JungleRunner.BillingFalg = 2;
		assertFalse(buy("EgamePay", "pay TOOL03"));
		assertEquals(-1, JungleRunnerJNI.payResult);
	}
}
