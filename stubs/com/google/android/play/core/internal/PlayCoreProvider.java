// Stand-in (declarations only) for a Play Core internal provider interface; no job reaches it.
package com.google.android.play.core.internal;

public interface PlayCoreProvider {
    Object get();
}
