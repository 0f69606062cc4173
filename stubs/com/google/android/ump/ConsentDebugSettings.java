// Stand-in for the consent SDK's (UMP) ConsentDebugSettings and its Builder: the test device ids and
// the debug geography.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_DISABLED = 0;
        int DEBUG_GEOGRAPHY_EEA = 1;
        int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static final class Builder {
        private final Context context;
        private final List<String> testDeviceHashedIds = new ArrayList<>();
        private int debugGeography;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            testDeviceHashedIds.add(hashedId);
            return this;
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            // The test device ids and debug geography are dropped here, while the UMP SDK's
            // ConsentDebugSettings keeps both.
            return new ConsentDebugSettings();
        }
    }
}
