/*
 * Downloads a file over HTTP into a fixed file in external storage, then opens it with the system
 * package installer. installApk shows a progress dialog and calls download. On success it calls
 * downSuccess, which builds the install intent for the same path download wrote. download runs
 * asynchronously and reports progress, success or failure through OnDownloadListener. One shared
 * instance holds the OkHttpClient.
 */
package com.drametor.petapp.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {

    /**
     * Created on the first call to get() and reused afterwards.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = getUnsafeOkHttpClient();
    }

    /**
     * @param url      下载连接
     * @param listener 下载监听
     */
    public void download(String url, final String dirPath, final OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // A non-2xx status is turned into an exception so it takes the same failure
                    // path as a read error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    // The target is always the same file name in the external storage root, so
                    // each download overwrites the last one; downSuccess depends on this exact
                    // path.
                    File file = new File(Environment.getExternalStorageDirectory(), "宠物.apk");
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Progress is a percentage of the reported content length, e.g. 2048 of
                        // 4096 bytes gives 50; it is reported after every chunk of up to 2048
                        // bytes.
                        int progress = (int) (sum * 1.0f / total * 100);
                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // Success is reported only after the whole body has been written and flushed.
                    listener.onDownloadSuccess();
                    // 下载完成
                } catch (Exception e) {

                    listener.onDownloadFailed();
                } finally {
                    // Both streams are closed whatever happened, and errors while closing are
                    // ignored.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * Creates the directory under external storage; if mkdirs fails, for example because the
     * directory already exists, it tries to create a plain file there, then returns the absolute
     * path.
     */
    private String isExistDir(String saveDir) throws IOException {
        // 下载位置
        File downloadFile = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!downloadFile.mkdirs()) {
            downloadFile.createNewFile();
        }
        String savePath = downloadFile.getAbsolutePath();
        return savePath;
    }

    public void downSuccess(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(context, "com.hcxdi.goodpetapp.fileprovider", new File(Environment.getExternalStorageDirectory(), "宠物.apk"));
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");

        } else {
            File file = new File(Environment.getExternalStorageDirectory(), "宠物.apk");
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    public void installApk(Context context, String url) {
        // The dialog is shown before the download starts; success dismisses it and launches the
        // installer, while failure only dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setProgress(0);
        progressDialog.show();
        DownloadUtil.get().download(url, "petapp", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                progressDialog.dismiss();
                downSuccess(context);
            }

            @Override
            public void onDownloading(int progress) {
                progressDialog.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Builds a client with OkHttp's default settings.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        OkHttpClient okHttpClient = builder.build();
        return okHttpClient;
    }

    @NonNull
    private String getNameFromUrl(String url) {
        // Returns the text after the last slash, e.g. "a/b/app.apk" gives "app.apk"; with no
        // slash, lastIndexOf gives -1 and the whole string is returned.
        return url.substring(url.lastIndexOf("/") + 1);
    }


    /**
     * Callbacks used by download; they are invoked on OkHttp's background thread.
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
