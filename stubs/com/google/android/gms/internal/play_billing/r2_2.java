// Stand-in for Play Billing's immutable-list type (type only).
package com.google.android.gms.internal.play_billing;

public final class r2_2 {
}
