// Stand-in for the Mobile Ads RequestConfiguration: the child-directed and under-age tags, -1 when
// unspecified.
package adrequest;

public final class RequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
