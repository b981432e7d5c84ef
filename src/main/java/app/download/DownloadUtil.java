/*
 * Starts an asynchronous HTTP GET through OkHttp and hands the response to FileDownloadCallback,
 * which writes it to the given path and reports to the listener. It also formats byte counts for
 * display and holds one static cancel flag that every running download polls.
 */
package app.download;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.text.DecimalFormat;

public class DownloadUtil {

  public  interface  DownloadListener2{
    void onSuccess(String path);
    void onProgress(String size, int progress);
    void onFailure(String error);
    void onStart(String fileSize);//开始下载到已连接
  }
  public static void download(String url, final String path, final DownloadListener2 listener) {
    Request.Builder builder = new Request.Builder();
    builder.url(url);
    Request request = builder.build();
    OkHttpClient client = new OkHttpClient();
     client.newCall(request)
        .enqueue(new FileDownloadCallback(listener, path));
  }



  /**
   * Picks the largest unit below the size and keeps one decimal, e.g. 1536 gives 1536/1024 = 1.5,
   * so "1.5KB".
   */
  public static String formatSize(long fileSize) {
    String size = "";
    DecimalFormat df = new DecimalFormat("#.0");
    if (fileSize < 1024) {
      size = df.format((double) fileSize) + "B";
    } else if (fileSize < 1048576) {
      size = df.format((double) fileSize / 1024) + "KB";
    } else if (fileSize < 1073741824) {
      size = df.format((double) fileSize / 1048576) + "MB";
    } else {
      size = df.format((double) fileSize / 1073741824) + "GB";
    }
    return size;
  }

  public static volatile boolean cancelled=false;
  public static void setCancelled(boolean cancel){
    cancelled=cancel;
  }
}
