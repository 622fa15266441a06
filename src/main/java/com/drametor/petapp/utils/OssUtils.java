package com.drametor.petapp.utils;

import android.app.Activity;
import android.util.Log;

import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.mvp.http.api.Api;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传
 * <p>
 * Uploads picked local images to the object store, one HTTP PUT per file to the store address plus
 * a unique object name that keeps the file extension; the store answers with the object's URL as
 * plain text. The store address is the system property {@code petapp.store}, by default
 * {@code Api.APP_DOMAIN + "oss/"}.
 * <p>
 * Uploads run on a background thread. The result is posted with EventBus on the main thread of
 * the given activity: {@link #upload} posts an {@link UploadEvent} whose {@code getKey()} is the
 * URL, {@link #upLoad} one whose {@code getUrl()} lists the URLs in the order of the paths; either
 * carries back the request code that the caller passed, in {@code getRequestCode()}. A file
 * that cannot be uploaded is logged and left out; when nothing was uploaded no event is posted.
 */
public class OssUtils {

    private static final String TAG = "OssUtils";

    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 存储地址，以 "/" 结尾
     */
    public static String storeUrl() {
        String base = System.getProperty("petapp.store", Api.APP_DOMAIN + "oss/");
        return base.endsWith("/") ? base : base + "/";
    }

    /**
     * 上传单张图片，结果为 UploadEvent.getKey()
     */
    public static void upload(final Activity activity, final String localPath) {
        upload(activity, localPath, 0);
    }

    /**
     * 上传单张图片，结果为 UploadEvent.getKey()，UploadEvent.getRequestCode() 为 requestCode
     */
    public static void upload(final Activity activity, final String localPath, final int requestCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = put(localPath);
                if (url != null) {
                    UploadEvent event = new UploadEvent(url);
                    event.setRequestCode(requestCode);
                    post(activity, event);
                }
            }
        }, "oss-upload").start();
    }

    /**
     * 上传多张图片，结果为 UploadEvent.getUrl()，顺序与 localPaths 相同
     */
    public static void upLoad(final Activity activity, List<String> localPaths) {
        upLoad(activity, localPaths, 0);
    }

    /**
     * 上传多张图片，结果为 UploadEvent.getUrl()，UploadEvent.getRequestCode() 为 requestCode
     */
    public static void upLoad(final Activity activity, List<String> localPaths, final int requestCode) {
        final List<String> paths = localPaths == null ? new ArrayList<String>() : new ArrayList<String>(localPaths);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> urls = new ArrayList<>();
                for (String path : paths) {
                    String url = put(path);
                    if (url != null) {
                        urls.add(url);
                    }
                }
                if (!urls.isEmpty()) {
                    UploadEvent event = new UploadEvent(urls);
                    event.setRequestCode(requestCode);
                    post(activity, event);
                }
            }
        }, "oss-upload").start();
    }

    /**
     * Uploads one file and returns its URL, or null when the file is missing or the store fails.
     */
    static String put(String localPath) {
        if (localPath == null || !new File(localPath).isFile()) {
            Log.e(TAG, "no such file: " + localPath);
            return null;
        }
        File file = new File(localPath);
        String ext = extension(file.getName());
        String name = System.currentTimeMillis() + "-" + UUID.randomUUID().toString().replace("-", "") + ext;
        String target = storeUrl() + name;
        Request request = new Request.Builder()
                .url(target)
                .put(RequestBody.create(MediaType.parse(contentType(ext)), file))
                .build();
        Response response = null;
        try {
            response = client().newCall(request).execute();
            if (!response.isSuccessful()) {
                Log.e(TAG, "upload failed: HTTP " + response.code() + " " + target);
                return null;
            }
            String url = response.body() == null ? "" : response.body().string().trim();
            return url.isEmpty() ? target : url;
        } catch (IOException e) {
            Log.e(TAG, "upload failed: " + target, e);
            return null;
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    /**
     * ".jpg" style extension of a file name, lower case, or "" when it has none.
     */
    static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot == fileName.length() - 1) {
            return "";
        }
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.US);
        return ext.matches("[a-z0-9]{1,5}") ? "." + ext : "";
    }

    private static String contentType(String ext) {
        switch (ext) {
            case ".jpg":
            case ".jpeg":
                return "image/jpeg";
            case ".png":
                return "image/png";
            case ".gif":
                return "image/gif";
            case ".webp":
                return "image/webp";
            case ".bmp":
                return "image/bmp";
            case ".mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    /**
     * Posts on the activity's main thread, since the subscribers update views.
     */
    private static void post(Activity activity, final UploadEvent event) {
        Runnable send = new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(event);
            }
        };
        if (activity != null) {
            activity.runOnUiThread(send);
        } else {
            send.run();
        }
    }
}
