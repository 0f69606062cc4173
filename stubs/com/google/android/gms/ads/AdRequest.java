// Stand-in for the Mobile Ads AdRequest and its Builder (the Builder's kind is the merged-class
// selector, 14).
package com.google.android.gms.ads;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public final int kind;

        public Builder(int kind) {
            this.kind = kind;
        }
    }
}
