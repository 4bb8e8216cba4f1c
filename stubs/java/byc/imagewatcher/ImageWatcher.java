// Stand-in for ImageWatcher (byc.imagewatcher, iielse), not the library's code: written from this app's calls.
package byc.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a list of images, one per page, swiped sideways; the loader fetches each
 * image, the index provider's view sits on top and hears of page changes, a tap closes it.
 */
public class ImageWatcher extends FrameLayout {

    /** Fetches the image at uri and reports to the callback. */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    /** A view over the images (e.g. "2 / 5") that follows the page. */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Uri> dataList);
    }

    private final ViewPager2 pager;
    private final List<Uri> uris = new ArrayList<>();
    private Loader loader;
    private int errorImageRes;
    private IndexProvider indexProvider;
    private View indexView;
    private Runnable onClose;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(context);
        pager.setAdapter(new Pages());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) indexProvider.onPageChanged(ImageWatcher.this, position, uris);
            }
        });
    }

    void setLoader(Loader loader) {
        this.loader = loader;
    }

    void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    void setIndexProvider(IndexProvider indexProvider) {
        if (indexView != null) removeView(indexView);
        this.indexProvider = indexProvider;
        indexView = indexProvider == null ? null : indexProvider.initialView(getContext());
        if (indexView != null) addView(indexView);
    }

    void setOnClose(Runnable onClose) {
        this.onClose = onClose;
    }

    /** Shows the images, opening at position. */
    void show(List<Uri> list, int position) {
        uris.clear();
        if (list != null) uris.addAll(list);
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        if (adapter != null) adapter.notifyDataSetChanged();
        int start = Math.max(0, Math.min(position, uris.size() - 1));
        pager.setCurrentItem(start, false);
        if (indexProvider != null) indexProvider.onPageChanged(this, start, uris);
    }

    private final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // In this stub, images only fit the page and a tap closes the viewer, with no pinch or
            // double-tap zoom, unlike the library's viewer, which zooms and drags images.
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> {
                if (onClose != null) onClose.run();
            });
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ImageView image = (ImageView) holder.itemView;
            final Uri uri = uris.get(position);
            image.setTag(uri);
            image.setImageDrawable(null);
            if (loader == null) return;
            loader.load(image.getContext(), uri, new LoadCallback() {
                private boolean current() {
                    return image.getTag() == uri;
                }

                @Override
                public void onResourceReady(Drawable resource) {
                    if (current()) image.setImageDrawable(resource);
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (current()) image.setImageDrawable(placeholder);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (!current()) return;
                    if (errorImageRes != 0) image.setImageResource(errorImageRes);
                    else image.setImageDrawable(errorDrawable);
                }
            });
        }

        @Override
        public int getItemCount() {
            return uris.size();
        }
    }
}
