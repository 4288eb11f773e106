// Stand-in for Google Mobile Ads' native loader settings (obfuscated d.g.b.d.f.a.kt): the ad unit and
// the listeners a load reports to; an empty one reports to no one.
package d.g.b.d.f.a;

public class kt {
    String adUnitId;
    f70 loadedListener;
    ep adListener;
}
