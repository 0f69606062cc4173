/*
 * Checks that the IEC 60062 notice dialog appears on the first start only. notices() counts every
 * AlertDialog shown so far in the test whose message equals the notice text. The count stays at 1
 * after the second start only if no new notice was shown.
 */
package com.cytabex.resistorcalculator.actividades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.app.Dialog;

import com.cytabex.resistorcalculator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ui.menu.Screens;

@RunWith(RobolectricTestRunner.class)
public class FirstRunNoticeTest {
    private static int notices(String text) {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a missing message into "null", so equals never receives null.
            if (dialog instanceof AlertDialog && text.equals(String.valueOf(Shadows.shadowOf((AlertDialog) dialog).getMessage()))) count++;
        }
        return count;
    }

    @Test
    public void iecNoticeShowsOnTheFirstStartOnly() {
        Principal main = Screens.start();
        String text = main.getString(R.string.mensaje_inicial_estandar_iec60062);
        assertEquals(1, notices(text));
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Dismisses the notice the way the user does before the second start.
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());

        Screens.start();
        assertEquals(1, notices(text));
    }
}
