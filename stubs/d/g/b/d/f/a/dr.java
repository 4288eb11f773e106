// Stand-in for Google Mobile Ads' native AdLoader builder (obfuscated d.g.b.d.f.a.dr): I0 sets the
// loaded listener, P0 the ad listener, a() builds the loader.
package d.g.b.d.f.a;

import android.os.RemoteException;

public class dr {
    private final kt settings = new kt();

    dr(String adUnitId) {
        settings.adUnitId = adUnitId;
    }

    public void I0(f70 listener) throws RemoteException {
        settings.loadedListener = listener;
    }

    public void P0(ep listener) throws RemoteException {
        settings.adListener = listener;
    }

    public jt a() throws RemoteException {
        return new jt(settings);
    }
}
