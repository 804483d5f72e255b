/*
 * Receives a download's progress as a whole-number percentage, with the finish flag and any
 * failure.
 */
package image.progress.callback;

import com.bumptech.glide.load.engine.GlideException;

public interface PercentCallback {
    
    void onPercent(int percent, boolean finish, GlideException exception);
}
