/*
 * Binds TypeEntity rows as category entries that look different when checked. Checked rows get
 * black text on white, and unchecked rows get c_2b2b2b text on c_f7f7f7. The label is then set
 * again as a spannable that adds size and weight.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;

public class TypeAdapter extends BaseQuickAdapter<TypeEntity, BaseViewHolder> {
    public TypeAdapter() {
        super(R.layout.adapter_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeEntity item) {
        TextView textView = helper.getView(R.id.tv_type_name);

        textView.setText(item.getType_name());

        // The colours are chosen on every bind from the entity's flag, so recycled rows never keep
        // the previous row's look.
        textView.setTextColor(ContextCompat.getColor(mContext, item.isCheck() ? R.color.black : R.color.c_2b2b2b));
        textView.setBackgroundColor(ContextCompat.getColor(mContext, item.isCheck() ? R.color.white : R.color.c_f7f7f7));


        // checked items are shown slightly larger and bold
        SpannableString spannableString = new SpannableString(item.getType_name());
        if (item.isCheck()) {
            // Example: a checked name "Cats" gets spans over 0 to 4, scaling it to 1.1 times and
            // making it bold.
            spannableString.setSpan(new RelativeSizeSpan(1.1f), 0, item.getType_name().length(), 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, item.getType_name().length(), 0);
        } else {
            // Unchecked rows get a scale of 1.0 and normal style, so the text matches the view's
            // own size and weight.
            spannableString.setSpan(new RelativeSizeSpan(1.0f), 0, item.getType_name().length(), 0);
            spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 0, item.getType_name().length(), 0);
        }
        textView.setText(spannableString);

    }
}
