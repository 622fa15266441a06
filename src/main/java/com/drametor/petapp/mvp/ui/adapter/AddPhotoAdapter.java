/*
 * Backs a grid of picked photos capped at number entries, where an empty string at the end of
 * mList stands for the "add" tile. isAdd records whether that trailing placeholder is present, and
 * every mutator (showAdd, HideAdd, addAllData, delete, autoHideShowAdd) keeps mList and isAdd in
 * step. Callers get real paths back through getDataList and getPhotoCount, which skip or subtract
 * the placeholder. Example with number 3: the constructor gives [""]; adding a and b gives
 * [a,b,""]; adding c gives [a,b,c] with no add tile; deleting one gives two photos plus "" again.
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

public class AddPhotoAdapter extends SimpleBaseAdapter<String> {

    private boolean isAdd = true;  //列表最后一项是否是【添加】项
    private boolean isDelete = false; //数据集合是否包含有【删除】项,默认没有
    private OnClickAddListener onClickAddListener;
    /**
     * Maximum number of real photos; the add tile is shown only while mList holds fewer entries
     * than this.
     */
    private int number;


    public AddPhotoAdapter(Context context, int number, OnClickAddListener onClickAddListener) {
        super(new ArrayList<>(), context);
        this.number = number;
        this.onClickAddListener = onClickAddListener;
        // Seeds the empty list with the add placeholder, since the list is empty and 0 < number
        // whenever number is positive.
        showAdd();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_grid_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final String item = mList.get(position);
        // An empty entry is drawn as the add tile, without a delete icon and with ic_add_photo as
        // the Glide placeholder image.
        if (TextUtils.isEmpty(item) && isAdd) {
            //显示添加按钮
            holder.imgDelete.setVisibility(View.GONE);
            GlideUtils.load(context, holder.imgPhoto, item, R.mipmap.ic_add_photo);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
            GlideUtils.load(context, holder.imgPhoto, item);
        }

        // Runs on every bind and may change mList and call notifyDataSetChanged while the grid is
        // being drawn.
        autoHideShowAdd();

        // Removes by the captured position, which is the position this cell was bound at.
        holder.imgDelete.setOnClickListener(v -> delete(position));

        holder.imgPhoto.setOnClickListener(v -> {
            //仅当点击添加按钮时，有效(显示添加按钮即含有添加按钮)
            if (TextUtils.isEmpty(item)) {
                // Only the empty placeholder reacts to a photo tap; taps on real photos do nothing
                // here.
                onClickAddListener.onClickAdd(position);
            }
        });
        return convertView;
    }

    /**
     * 删除
     */
    private void delete(int position) {
        mList.remove(position);
        //删除前如何总是最大值（也就是删除的数据为最大值）,则动态在最后添加一个【添加按钮】
        if (mList.size() == number - 1) {
            if (!isDelete && !isAdd) {
                isDelete = true;
                mList.add("");  //模拟最后一项为【添加】按钮
                isAdd = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取图片数量
     * 当最后一个item是添加按钮的时候,要减1
     */
    public int getPhotoCount() {
        // Example: [a,b,""] with isAdd true gives getCount() 3, so this returns 2.
        return isAdd ? getCount() - 1 : getCount();
    }


    /**
     * 添加照片
     */
    public void addAllData(List<String> photoList) {
        //先删除最后一项【添加项】
        if (isAdd) {
            // Drops the placeholder first so that the new photos are appended before it, not after
            // it.
            HideAdd();
        }
        mList.addAll(photoList);

        //如果添加过多，没有删除按钮
        if (mList.size() == number) {
            isDelete = false;
        }

        //添加完成后,数量不足时，自动添加【添加按钮】
        showAdd();

        notifyDataSetChanged();
    }


    public interface OnClickAddListener {
        void onClickAdd(int position);
    }


    /**
     * 添加【添加项】
     */
    public void showAdd() {
        if (mList.size() < number) {
            mList.add("");  //模拟最后一项为【添加】按钮
            isAdd = true;
            notifyDataSetChanged();
        }
    }

    /**
     * 移除【添加项】
     */
    public void HideAdd() {
        // Expects a non-empty mList. It removes the last entry only when that entry is the empty
        // placeholder.
        int position = mList.size() - 1;
        if (TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            notifyDataSetChanged();
        }
    }


    /**
     * 自动显示或隐藏【添加项】
     */
    public void autoHideShowAdd() {
        int position = mList.size() - 1;
        // Removes a trailing placeholder only when mList holds number + 1 entries, which means the
        // placeholder sits past the limit. Otherwise it restores the add tile if one is missing,
        // and showAdd applies the size cap.
        if (position == number && TextUtils.isEmpty(mList.get(position))) {
            mList.remove(position);
            isAdd = false;
            isDelete = false;
            notifyDataSetChanged();
        } else if (!isAdd) {
            showAdd();
        }
    }


    /**
     * 获取所有数据(排除【添加按钮】)
     */
    public List<String> getDataList() {
        // Builds a new list and keeps only non-empty paths, so the placeholder never reaches
        // callers.
        List<String> photoList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (!TextUtils.isEmpty(mList.get(i))) {
                photoList.add(mList.get(i));
            }
        }
        return photoList;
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
}
