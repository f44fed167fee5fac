// Stand-in for Google Mobile Ads (an ad service, not rebuilt; blank ads, no network): the loading service: l3 loads n ads, g tells whether loading goes on.
package p5;

import android.os.RemoteException;

public interface vo {
    boolean g() throws RemoteException;

    void l3(in request, int count) throws RemoteException;
}
