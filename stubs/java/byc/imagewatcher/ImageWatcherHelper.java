// Stand-in for ImageWatcher (byc.imagewatcher, iielse), not the library's code: written from this app's calls.
package byc.imagewatcher;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;

import java.util.List;

/** Opens an ImageWatcher over the activity, full screen; Back or a tap on the image closes it. */
public class ImageWatcherHelper {
    private final Activity activity;
    private final ImageWatcher.Loader loader;
    private int errorImageRes;
    private ImageWatcher.IndexProvider indexProvider;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /** Image shown when one fails to load. */
    public ImageWatcherHelper setErrorImageRes(int resId) {
        errorImageRes = resId;
        return this;
    }

    public ImageWatcherHelper setIndexProvider(ImageWatcher.IndexProvider provider) {
        indexProvider = provider;
        return this;
    }

    /** Shows the images, opening at the one at initPos. */
    public void show(List<Uri> urlList, int initPos) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageWatcher watcher = new ImageWatcher(activity);
        watcher.setLoader(loader);
        watcher.setErrorImageRes(errorImageRes);
        watcher.setIndexProvider(indexProvider);
        watcher.setOnClose(dialog::dismiss);
        dialog.setContentView(watcher);
        watcher.show(urlList, initPos);
        dialog.show();
    }
}
