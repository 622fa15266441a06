/*
 * Backs a photo grid in which the stored paths are followed by one empty-string entry, drawn as an
 * add button while fewer than number photos are held. isAdd tracks whether that placeholder is
 * present. showAdd, HideAdd, autoHideShowAdd, addAllData and delete keep it at the end of mList as
 * photos come and go. Tapping the placeholder passes the slot position and the constructor's type
 * to OnClickAddListener, and getDataList and getPhotoCount report the photos without the
 * placeholder.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drametor.petapp.R;
import com.drametor.petapp.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加图片的GridViewAdapter
 */

public class AddBigPhotoAdapter extends SimpleBaseAdapter<String> {

    //允许添加的图片数量
    private int number;
    //判断是否允许再添加
    private boolean isAdd = true;

    /**
     * Set when a delete brings a full list back to one short and re-adds the placeholder; cleared
     * when the list reaches number again.
     */
    private boolean isDelete = false;

    private OnClickAddListener onClickAddListener;

    private int type;

    public AddBigPhotoAdapter(Context context, int number, int type, OnClickAddListener onClickAddListener) {
        super(new ArrayList<String>(), context);
        this.type = type;
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        // With an empty list and a number above zero this adds the first placeholder, so a new
        // grid shows only the add button.
        showAdd();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_big_photo, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final String path = mList.get(position);

        // Only the placeholder gets the add icon and a hidden delete icon; every real path shows
        // its delete icon.
        if (TextUtils.isEmpty(path) && isAdd) {//是否允许添加
            viewHolder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, viewHolder.imgPhoto, path, R.mipmap.ic_big_add_photo);
        } else {
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, viewHolder.imgPhoto, path);
        }
        // Runs on every row draw, dropping a surplus placeholder or restoring a missing one.
        autoHideShowAdd();
        viewHolder.imgDelete.setOnClickListener(v -> {
            delete(position);
        });

        // Only an empty path, the placeholder, raises the add request.
        viewHolder.imgPhoto.setOnClickListener(v -> {
            if (TextUtils.isEmpty(path))
                onClickAddListener.onClickBigAdd(position, type);
        });
        return convertView;
    }

    /**
     * 移除图片
     */
    private void delete(int position) {
        mList.remove(position);
        // With number 3: from [a,b,c] with isAdd false, deleting position 0 leaves [b,c]. Its size
        // of 2 equals number minus one, so "" is appended and isAdd becomes true.
        if (mList.size() == number - 1 && !isDelete && !isAdd) {
            isDelete = true;
            mList.add("");
            isAdd = true;
        }
        notifyDataSetChanged();
    }

    /**
     * 获取图片数量
     */
    public int getPhotoCount() {
        // Leaves out the placeholder slot when it is shown.
        return isAdd ? getCount() - 1 : getCount();
    }

    /**
     * 增加图片数据源
     */
    public void addAllData(List<String> list) {
        // The placeholder is removed first so new paths land before it, and it is appended again
        // at the end. With number 3, [""] plus [a,b] becomes [], then [a,b], then [a,b,""].
        if (isAdd) {
            HideAdd();
        }

        mList.addAll(list);
        // When exactly full, such as 3 of 3, showAdd below adds nothing and isAdd stays false.
        if (mList.size() == number)
            isDelete = false;
        showAdd();

        notifyDataSetChanged();
    }

    /**
     * 在GridView末尾添加一个添加按钮
     */
    public void showAdd() {
        // Adds a placeholder only while below number, so on a full list this does nothing.
        if (mList.size() < number) {
            mList.add("");
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    /**
     * 隐藏添加按钮
     */
    public void HideAdd() {
        // Reads the last entry, so the list must not be empty when this runs.
        int lastIndex = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(lastIndex))) {
            mList.remove(lastIndex);
            isAdd = false;
            notifyDataSetChanged();
        }
    }


    /**
     * 自动隐藏显示添加按钮
     */
    public void autoHideShowAdd() {
        int lastIndex = mList.size() - 1;
        // A lastIndex equal to number means number photos plus a trailing placeholder, one entry
        // too many, so the placeholder is dropped.
        if (lastIndex == number && TextUtils.isEmpty(mList.get(lastIndex))) {
            mList.remove(lastIndex);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }


    /**
     * 获取不包含添加按钮的图片数据源
     */
    public List<String> getDataList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i)))
                list.add(mList.get(i));
        }
        return list;
    }


    class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_delete)
        ImageView imgDelete;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickAddListener {
        void onClickBigAdd(int position, int type);
    }
}
