// Stand-in for the Mobile Ads adapter creator handed to the settings service.
package com.google.android.gms.internal.ads;

public final class sl {
}
