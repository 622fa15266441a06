package com.drametor.petapp.mvp.http.entity.me;

import java.util.List;

/**
 * The newest published app version, compared with the installed one to offer an update.
 */
public class VersionBean {

    /**
     * Compared with the installed versionCode; greater means an update is available.
     */
    private int version_code;
    /**
     * Shown to the user, for example "1.0.1".
     */
    private String version_name;
    /**
     * What changed in this version.
     */
    private String content;
    /**
     * Where the apk of this version is downloaded from.
     */
    private String url;

    public VersionBean() {
    }

    /**
     * The newest of the listed versions, the one with the highest version code; null when the list
     * has none.
     */
    public static VersionBean newest(List<VersionBean> versions) {
        // Starts null so the first non-null entry always becomes the candidate.
        VersionBean newest = null;
        // A null list is treated like an empty one, and both return null.
        for (int i = 0; versions != null && i < versions.size(); i++) {
            VersionBean bean = versions.get(i);
            // Null entries are skipped. The strict > keeps the earlier entry when two share a
            // code, so codes 3, 5, 5 return the first 5.
            if (bean != null && (newest == null || bean.getVersion_code() > newest.getVersion_code())) {
                newest = bean;
            }
        }
        return newest;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
