/*
 * Reacts to the system download manager's broadcasts. When a download finishes it shows a toast
 * and tries to open the file in whichever app handles its type. When the download notification is
 * clicked it opens the system downloads list. The download id from the broadcast is the only link
 * back to the file, and both the MIME type and the content URI are looked up from DownloadManager
 * with it.
 */
package app.webbridge;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.util.ToastUtils;

/**
 * 这个是下载行为完成的一个广播接受者
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            ToastUtils.showToast(context, "下载完成！"); //弹窗提醒

            // Defaults to -1 when the broadcast carries no id extra.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String mimeTypeForDownloadedFile = dm.getMimeTypeForDownloadedFile(downloadId);   //获取文件类型为下一步 匹配对应的应用打开 做准备
            if (TextUtils.isEmpty(mimeTypeForDownloadedFile)) {
                mimeTypeForDownloadedFile = "*/*";
            }
            Uri uriForDownloadedFile = dm.getUriForDownloadedFile(downloadId);
            // Opening is skipped when the manager gives back no URI for this id.
            if (uriForDownloadedFile != null) {
                Intent handlerIntent = new Intent(Intent.ACTION_VIEW);
                handlerIntent.setDataAndType(uriForDownloadedFile, mimeTypeForDownloadedFile);
                // The viewer app gets read access to the download provider's content URI only
                // through this flag.
                handlerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(handlerIntent);
            }
        } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            //执行下载列表界面
            Intent viewDownloadIntent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // A receiver's context is not an activity, so starting an activity from it needs a new
            // task.
            viewDownloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(viewDownloadIntent);
        }
    }
}
