/*
 * Works with FileDownloadService.SeparateProcessService. a passes the IBinder to f.p.a.m.b.a.j0
 * and returns the result, b creates the nested callback, and c and e hand that callback to the
 * service's g and Q. The callback passes each snapshot to f.p.a.n.c_2.a().b.
 */
package f.p.a;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class d_2 extends f.p.a.p.a<d_2.a, f.p.a.m.b> {
    public d_2() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public f.p.a.m.b a(IBinder binder) {
        return f.p.a.m.b.a.j0(binder);
    }

    @Override
    public a b() {
        return new a();
    }

    @Override
    public void c(f.p.a.m.b service, a callback) throws RemoteException {
        service.g(callback);
    }

    @Override
    public void e(f.p.a.m.b service, a callback) throws RemoteException {
        service.Q(callback);
    }

    public static class a extends f.p.a.m.a.a_2 {
        // hands snapshots from the service process on
        @Override
        public void L(MessageSnapshot snapshot) throws RemoteException {
            f.p.a.n.c_2.a().b(snapshot);
        }
    }
}
