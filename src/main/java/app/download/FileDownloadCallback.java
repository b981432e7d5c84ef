/*
 * Receives the OkHttp response, streams its body to a file in 2048-byte chunks and reports start,
 * progress, success or failure to the listener. Each loop pass checks the shared DownloadUtil
 * cancel flag, and any failure after the file is created deletes the partial file.
 */
package app.download;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileDownloadCallback implements Callback {

  public final DownloadUtil.DownloadListener2 listener;
  public final String path;

  public FileDownloadCallback(DownloadUtil.DownloadListener2 listener, String path) {
    this.listener = listener;
    this.path = path;
  }

  @Override public void onFailure(Call call, IOException e) {
    listener.onFailure(e.getMessage());
  }

  @Override public void onResponse(Call call, Response response) {
    InputStream is = null;
    byte[] buf = new byte[2048];
    int len = 0;
    FileOutputStream fos = null;
    File file = null;
    try {
      is = response.body().byteStream();
      // A non-success status throws here, before onStart, so the listener sees only onFailure with
      // "HTTP " followed by the code.
      if (!response.isSuccessful()) {
        throw new IOException("HTTP " + response.code());
      }
      long fileSize = response.body().contentLength();

      String fileSizeStr = fileSize >= 0 ? DownloadUtil.formatSize(fileSize) : "";
      listener.onStart(fileSizeStr);
      file = new File(path);
      fos = new FileOutputStream(file);
      long sum = 0;
      while ((len = is.read(buf)) != -1) {
        // Cancelling surfaces as onFailure with the message "stop" and removes the partial file.
        if (DownloadUtil.cancelled) {
          throw new Exception("stop");
        }
        fos.write(buf, 0, len);
        sum += len;
        String downloadedS = DownloadUtil.formatSize(sum);
        // Percent of the known length, e.g. 512 of 2048 bytes gives 25; an unknown length (-1)
        // reports 0 on every chunk.
        int progress = fileSize > 0 ? (int) ((sum * 1.0f / fileSize) * 100) : 0;
        listener.onProgress(downloadedS, progress);
      }
      fos.flush();
      // 下载完成
      listener.onSuccess(file.getAbsolutePath());
    } catch (Exception e) {
      // 删除未下载完成的文件
      if (file != null) {
        file.delete();
      }
      listener.onFailure(e.getMessage());
    } finally {
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }
}
