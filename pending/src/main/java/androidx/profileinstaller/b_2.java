/*
 * Wraps a Context and an integer so that a later Runnable.run() makes one of three static calls:
 * kind 0 calls ProfileInstallerInitializer.b, kind 1 calls ProfileInstallerInitializer.a, and any
 * other value, such as 2, calls AmazonPay.c.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.amazon.android.amazonpay.api.AmazonPay;

public final class b_2 implements Runnable {
    public final int kind;
    public final Context context;

    public b_2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer.b(this.context);
                return;
            case 1:
                ProfileInstallerInitializer.a(this.context);
                return;
            default:
                AmazonPay.c(this.context);
                return;
        }
    }
}
