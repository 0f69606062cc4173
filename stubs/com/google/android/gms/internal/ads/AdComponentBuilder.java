// Stand-in (declarations only) for a Mobile Ads internal class that builds an ad component for an
// ad format; nothing runs it.
package com.google.android.gms.internal.ads;

public abstract class AdComponentBuilder {
    public Object u;
    public AdComponentBuilder c;

    public abstract AdComponentBuilder create(Object owner, Object a, String format, Object b, Object c);

    public abstract Object get();
}
