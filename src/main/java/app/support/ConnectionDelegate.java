/*
 * Passes both callbacks it implements straight to the wrapped client, b with its cause and c with
 * no arguments, and adds no logic of its own.
 */
package app.support;

public final class ConnectionDelegate implements J0.b_2.a_2 {

    public final com.google.android.gms.common.api.internal.d client;

    public ConnectionDelegate(com.google.android.gms.common.api.internal.d client) {
        this.client = client;
    }

    @Override
    public final void b(int cause) {
        client.b(cause);
    }

    @Override
    public final void c() {
        this.client.c();
    }

}
