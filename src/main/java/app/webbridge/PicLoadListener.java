package app.webbridge;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide listener that copies a downloaded image to album. submit() calls it on Glide's loading
 * thread, so the toast and the page's callback are handed to the activity's UI thread.
 */
public class PicLoadListener implements RequestListener<File> {

    public final WebBridge owner;

    public PicLoadListener(WebBridge owner) {
        this.owner = owner;
    }

    @Override
    public boolean onResourceReady(File file, Object o, Target<File> target,
                                   DataSource dataSource, boolean isFirstResource) {
        WebBridge.getActivity(owner).runOnUiThread(() -> WebBridge.saveToAlbumFor(owner, WebBridge.getContext2(owner), file));
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object o, Target<File> target,
                                boolean isFirstResource) {
        WebBridge.getActivity(owner).runOnUiThread(() -> WebBridge.getWebView(owner).loadUrl("javascript:downLoadLicenseDetailPicFail()"));
        return false;
    }
}
