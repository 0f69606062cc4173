package com.google.android.gms.internal.ads;

import android.content.Context;

import com.cytabex.resistorcalculator.actividades.Principal;

/**
 * Holds the activity that the values dialog is built with.
 */
public final class wi1 {
    public final Context s;
    public final int kind;

    public wi1(Principal activity, int kind) {
        this.s = activity;
        this.kind = kind;
    }
}
