// Stand-in for the Mobile Ads flag registry: values reads a flag's current value.
package adsclient;

public final class AdsFlags {
    public static final AdsFlags INSTANCE = new AdsFlags();

    public final FlagValues values = new FlagValues();
}
