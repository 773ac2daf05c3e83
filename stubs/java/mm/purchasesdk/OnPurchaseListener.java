// Stand-in for the MM billing SDK's listener: what the SDK answers to init and to an order.
package mm.purchasesdk;

public interface OnPurchaseListener {

	void onInitFinish(int code);

	void onBillingFinish(int code, String paycode);
}
