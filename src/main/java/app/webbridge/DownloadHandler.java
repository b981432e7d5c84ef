/*
 * Hooks into a WebView's download events and hands each download to the system DownloadManager.
 * The file is saved under the public Downloads folder, and a notification is shown during and
 * after the download. Nothing is queued when the app lacks write access to external storage.
 */
package app.webbridge;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;

/**
 * WebView 下载监听，有存储权限时交给系统 DownloadManager 下载
 */
public class DownloadHandler implements DownloadListener {

    /**
     * 上下文对象
     */
    public Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        String filename = url.substring(url.lastIndexOf("/") + 1);
        //开始下载
        if (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            //设置再什么网络情况下进行下载
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            // 设置通知栏在下载中和下载完成后都可见
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            //设置文件存放的位置 这里使用了公共下载目录
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            request.setVisibleInDownloadsUi(true);
            // enqueue returns at once, and completion is reported later by a system broadcast.
            dm.enqueue(request);
        }
    }
}
