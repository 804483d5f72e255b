/*
 * Declares a boolean check on a FileDownloadModel and an int lookup from a URL and index.
 */
package f.p.a;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public interface f_2 {
    boolean a(FileDownloadModel downloadModel);

    int b(String url, int index);
}
