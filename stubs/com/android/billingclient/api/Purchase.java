// Stand-in for the Play Billing Purchase: c is its JSON (productId, purchaseState 0 purchased or
// 4 pending, purchaseToken, acknowledged). Only a test hands one to the billing stand-in.

package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {
    public JSONObject c;
}
