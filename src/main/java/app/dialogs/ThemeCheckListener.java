/*
 * Saves and applies the app's night mode when a theme radio button becomes checked. The index
 * chooses both the stored value and the AppCompat mode, and unchecking does nothing.
 */
package app.dialogs;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.common.PreferenceStore;

public final class ThemeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;


    public ThemeCheckListener(int index) {
        this.index = index;
    }

    @Override
    public final void onCheckedChanged( CompoundButton compoundButton, boolean isChecked) {
        // Index 0 follows the system, 1 turns night mode off, and any other index turns it on.
        // Each writes its own value under the one key that ThemeLayoutBuilder reads back.
        switch (index) {
            case 0:
                // Only the newly checked button acts. The button losing its check in the same
                // group change writes nothing.
                if (isChecked) {
                    PreferenceStore.put(
                            "taTzoAXIKmDjfwZ7yk",
                            "tSYSP4vmSLdRyop8Zi");
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }
                return;
            case 1:

                if (isChecked) {
                    PreferenceStore.put(
                            "taTzoAXIKmDjfwZ7yk",
                            "tCSsUjd0VDcMmZi1Dx");


                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                return;

            default:
                if (isChecked) {

                    PreferenceStore.put(
                            "taTzoAXIKmDjfwZ7yk",
                            "tOyHIdpaQcAflywbVO");


                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                return;
        }
    }
}
