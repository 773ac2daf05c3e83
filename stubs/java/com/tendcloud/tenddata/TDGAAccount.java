// Stand-in for the TalkingData game analytics SDK's account: it logs what it is handed.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {

	public static void setAccount(String accountId) {
		Log.d("TDGAAccount", "setAccount " + accountId);
	}
}
