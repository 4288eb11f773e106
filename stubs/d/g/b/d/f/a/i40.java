// Stand-in for Google Mobile Ads' mediation adapter creator (obfuscated d.g.b.d.f.a.i40); no adapters here.
package d.g.b.d.f.a;

public class i40 {
}
