/*
 * Turns the chooser's EXTRA_CHOSEN_COMPONENT into a readable app name and stores it in the shared
 * result holder, which the caller reads afterwards.
 */
package com.elnelia.androidutils.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.jvm.internal.Ref;

/**
 * Reads the app chosen in the share chooser from its extras into the result holder: the app's
 * label, or its package name when the label can't be read.
 */
public final class ChosenAppReader {
    public final Context context;
    public final Ref.ObjectRef result;
    public final int kind;

    public ChosenAppReader(Context context, Ref.ObjectRef result, int kind) {
        this.context = context;
        this.result = result;
        this.kind = kind;
    }

    public final void read(Bundle extras) {
        ComponentName component = extras.getParcelable(Intent.EXTRA_CHOSEN_COMPONENT);
        // Without the extra, result keeps whatever it held before.
        if (component == null) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // A package that PackageManager cannot see or find throws NameNotFoundException, so
            // the raw package name is stored instead.
            result.element = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(component.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            result.element = component.getPackageName();
        }
    }
}
