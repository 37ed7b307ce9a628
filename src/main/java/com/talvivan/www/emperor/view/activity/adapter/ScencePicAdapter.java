/*
 * Manages a grid of scene photos, with an optional footer row after the list. An entry with a URL
 * shows its picture and a delete button, while a null URL shows the add-picture background.
 * Deleting removes the entry from the shared list, rebinds every row and passes the type code to
 * ReturnNum. Row clicks go to the item click listener, which must be set before any click.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.utils.GlideUtil;

import java.util.List;

public class ScencePicAdapter extends RecyclerView.Adapter<ScencePicAdapter.AddPirHolder> {

    private List<ScencePicBean> list;
    private Context context;
    /**
     * Code handed back unchanged to countPicNum after each deletion.
     */
    private int mType;
    public static final int NORMAL = 2;
    public static final int FOOT = 3;
    private View footView;
    private ReturnNum mReturnNum;

    public interface ReturnNum {
        void countPicNum(int type);
    }

    private OnRecyclerViewItemClickListener mOnRecyclerViewItemClickListener = null;


    public ScencePicAdapter(Context context, List<ScencePicBean> list, int type, ReturnNum returnNum) {
        this.list = list;
        this.context = context;
        mType = type;
        mReturnNum = returnNum;
    }


    /**
     * recycleView的item点击回调接口
     */
    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.mOnRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    @Override
    public AddPirHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // FOOT is requested only when a footer exists, since getItemCount adds a row past the list
        // only for a non-null footer.
        if (viewType == FOOT) {
            return new AddPirHolder(footView);

        }

        android.view.View view = LayoutInflater.from(context).inflate(R.layout.activity_scene_pic_item, null);

        return new AddPirHolder(view);

    }

    public void addFootView(android.view.View footView) {
        this.footView = footView;
    }

    public int getFootViewCount() {
        return footView == null ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(AddPirHolder holder, int position) {

        // The footer holder has no image views, so binding stops here.
        if (getItemViewType(position) == FOOT) {
            return;
        }
        if (list.get(position).getUrl() != null) {
            //用户加了照片， 添加删除按钮 加载图片
            GlideUtil.loadImage(list.get(position).getUrl(), R.mipmap.img_loading, holder.vImgPic);
            holder.vImgPic.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.vImgPic.setBackgroundResource(0);
            holder.vImgDel.setVisibility(View.VISIBLE);
        } else {
            //新增场景照片
            holder.vImgPic.setImageDrawable(null);
            holder.vImgPic.setBackgroundResource(R.mipmap.icon_add_newpic);
            holder.vImgDel.setVisibility(View.GONE);
        }

        holder.vImgDel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Uses the position captured at bind time. notifyDataSetChanged rebinds every row,
                // so the remaining buttons get their new positions: deleting index 1 of 3 moves
                // the old index 2 to 1.
                if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                    list.remove(position);
                    notifyDataSetChanged();
                    // Called after the list shrinks, so a count the owner reads sees the new size.
                    mReturnNum.countPicNum(mType);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size() + getFootViewCount();
    }

    @Override
    public int getItemViewType(int position) {

        // With 3 photos and a footer, the count is 4 and position 3 is FOOT.
        if (position >= list.size()) {
            return FOOT;
        } else {
            return NORMAL;
        }
    }

    public class AddPirHolder extends RecyclerView.ViewHolder {

        public ImageView vImgPic;
        public ImageView vImgDel;

        public AddPirHolder(android.view.View view) {
            super(view);
            view.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // The listener gets the holder position plus one, so the first row reports 1.
                    mOnRecyclerViewItemClickListener.onItemClick(v, getPosition() + 1);
                }
            });

            // For the footer the lookups are skipped and both fields stay null; onBindViewHolder
            // returns before touching them.
            if (view == footView)
                return;
            vImgPic = view.findViewById(R.id.image_show);
            vImgDel = view.findViewById(R.id.image_del);


        }
    }

}
