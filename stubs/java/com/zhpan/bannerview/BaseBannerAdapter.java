// Stand-in for BannerViewPager (com.zhpan.bannerview), not the library's code: written from this app's calls.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Makes a banner's pages: one view per item, from getLayoutId(viewType), filled by bindData. */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** The banner's items, as given to BannerViewPager.create. */
    protected List<T> mList = new ArrayList<>();

    BannerViewPager.OnPageClickListener pageClickListener;

    /** Fills the page at position (0 until pageSize) with data. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    /** View type of the page at position; 0 unless overridden. */
    protected int getViewType(int position) {
        return 0;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // pages of a ViewPager2 must fill it
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
        if (pageClickListener != null) {
            BannerViewPager.OnPageClickListener listener = pageClickListener;
            holder.itemView.setOnClickListener(v -> listener.onPageClick(v, holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        // This is only the real item count. When looping over more than one item, the library
        // reports a very large count, but this stub never adds such virtual pages.
        return mList.size();
    }
}
