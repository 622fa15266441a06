// Stand-in for the PictureSelector 2.x library (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Options of one gallery request, chained, ending in forResult(code).
 *
 * <p>The results carry only the original file paths (LocalMedia.getPath()), so the crop and
 * compression options, which in a full picker produce extra files beside the original, are
 * accepted and have no effect here; so are the preview and camera options (this picker has
 * neither a preview page nor a camera).
 */
public class GalleryRequest {

    /** Most pictures a MULTIPLE request may tick (the app passes no limit of its own). */
    static final int DEFAULT_MAX = 9;

    private final Activity activity;
    private final Fragment fragment;
    private int themeId;
    private int spanCount = 4;
    private int selectionMode = PictureConfig.MULTIPLE;

    GalleryRequest(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Style resource applied to the picker screen. */
    public GalleryRequest theme(int themeStyleId) {
        themeId = themeStyleId;
        return this;
    }

    /** Pictures per grid row. */
    public GalleryRequest imageSpanCount(int count) {
        spanCount = count;
        return this;
    }

    /** {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}. */
    public GalleryRequest selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public GalleryRequest previewImage(boolean enable) {
        return this;
    }

    public GalleryRequest isCamera(boolean enable) {
        return this;
    }

    public GalleryRequest enableCrop(boolean enable) {
        return this;
    }

    public GalleryRequest cropWH(int width, int height) {
        return this;
    }

    public GalleryRequest compress(boolean enable) {
        return this;
    }

    public GalleryRequest minimumCompressSize(int kb) {
        return this;
    }

    public GalleryRequest synOrAsy(boolean synchronous) {
        return this;
    }

    public GalleryRequest withAspectRatio(int x, int y) {
        return this;
    }

    public GalleryRequest isDragFrame(boolean enable) {
        return this;
    }

    /** Opens the picker; the picks come back to onActivityResult with this request code. */
    public void forResult(int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureSelectorActivity.EXTRA_THEME, themeId);
        intent.putExtra(PictureSelectorActivity.EXTRA_SPAN, spanCount);
        intent.putExtra(PictureSelectorActivity.EXTRA_SINGLE, selectionMode == PictureConfig.SINGLE);
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX, selectionMode == PictureConfig.SINGLE ? 1 : DEFAULT_MAX);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
