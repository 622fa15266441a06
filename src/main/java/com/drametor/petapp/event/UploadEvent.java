package com.drametor.petapp.event;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传完成
 *
 */

public class UploadEvent {
    /**
     * URL of the stored object after a single upload (OssUtils.upload); null for a batch.
     */
    private String key;
    /**
     * URLs of a batch upload (OssUtils.upLoad), in the order of the local paths; for a single
     * upload it holds just the key.
     */
    private List<String> url = new ArrayList<>();
    /**
     * The request code passed to OssUtils with the upload, so that a screen with several image
     * fields knows which one the result is for; 0 when none was passed.
     */
    private int requestCode;

    public UploadEvent(String key) {
        this.key = key;
        if (key != null) {
            this.url.add(key);
        }
    }

    public UploadEvent(List<String> url) {
        this.url = url == null ? new ArrayList<String>() : url;
    }

    public String getKey() {
        return key;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
