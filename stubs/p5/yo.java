// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the ad loader builder: it takes the listeners and options and builds the loading service.
package p5;

import android.os.RemoteException;

public class yo {
    public final String adUnitId;
    public j40 nativeListener;
    public dn adListener;
    public pu options;

    public yo(String adUnitId) { this.adUnitId = adUnitId; }

    public void t3(j40 listener) throws RemoteException { nativeListener = listener; }

    public void D3(dn listener) throws RemoteException { adListener = listener; }

    public void h1(pu options) throws RemoteException { this.options = options; }

    public vo a() throws RemoteException { return new LoaderService(this); }
}
