// Stand-in for the Amazon shopping app's wallet service interface (AIDL, package PrefetchAgreementWallet) that the Amazon Pay SDK binds to; no such service exists here.
package PrefetchAgreementWallet;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface PrefetchAgreementWalletInterface extends IInterface {

    String handleRequest(String request) throws RemoteException;

    abstract class Stub {
        private static final String DESCRIPTOR = "PrefetchAgreementWallet.PrefetchAgreementWalletInterface";

        /** Only a binder from this process that already is the interface is returned; else null. */
        public static PrefetchAgreementWalletInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof PrefetchAgreementWalletInterface ? (PrefetchAgreementWalletInterface) local : null;
        }
    }
}
