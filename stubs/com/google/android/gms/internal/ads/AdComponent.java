// Stand-in (declarations only) for a Mobile Ads internal class (an ad component); nothing runs it.
package com.google.android.gms.internal.ads;

public class AdComponent {
}
