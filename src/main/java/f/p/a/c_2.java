/*
 * When a is called, it runs a copy of the queued Runnables in a_4 after emptying it, so tasks
 * queued during the run stay for a later call. It then passes an f.p.a.k.b holding connected and
 * SharedMainProcessService to a.d().
 */
package f.p.a;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements e_2, f.p.a.p.e_2.a {
    public static final Class<?> b_3 = FileDownloadService.SharedMainProcessService.class;
    public final ArrayList<Runnable> a_4 = new ArrayList<>();

    @Override
    public void a(f.p.a.p.e_2 source) {
        // run a copy of the queued tasks and empty the queue
        List<Runnable> list = (List<Runnable>) a_4.clone();
        a_4.clear();
        for (Runnable runnable : list) {
            runnable.run();
        }
        a.d().a(new f.p.a.k.b(f.p.a.k.b.a.connected, b_3));
    }
}
