// Stand-in (declarations only) for a Play Core internal provider interface; nothing runs it.
package com.google.android.play.core.internal;

public interface PlayCoreProvider {
    Object get();
}
