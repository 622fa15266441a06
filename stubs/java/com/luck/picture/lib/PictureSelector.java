// Stand-in for the PictureSelector 2.x library (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point: create(...) names who receives the result, openGallery(...) starts a request whose
 * forResult(code) opens {@link PictureSelectorActivity}; the caller's onActivityResult reads the
 * picks back with {@link #obtainMultipleResult(Intent)}.
 */
public final class PictureSelector {

    /** Intent extra carrying the picks (an ArrayList of LocalMedia). */
    static final String EXTRA_RESULT = "com.luck.picture.lib.EXTRA_RESULT";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: {@code PictureMimeType.ofImage()}; pictures are the only kind listed. */
    public GalleryRequest openGallery(int mimeType) {
        return new GalleryRequest(activity, fragment);
    }

    /** The pictures chosen, in the order they were ticked; empty when there is no result. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            Serializable extra = data.getSerializableExtra(EXTRA_RESULT);
            if (extra instanceof List) {
                return (List<LocalMedia>) extra;
            }
        }
        return new ArrayList<>();
    }
}
