// Stand-in for Play Billing's service connection: a bound billing service makes the client ready and reports OK.
package d.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class h_2 implements ServiceConnection {
    public final a client;
    public final b_2 listener;

    public h_2(a client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a_3 = 2;
        listener.a(i_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a_3 = 0;
    }
}
