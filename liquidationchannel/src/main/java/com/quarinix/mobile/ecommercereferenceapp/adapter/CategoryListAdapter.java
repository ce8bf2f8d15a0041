/*
 * Fills a list widget with category rows, each showing an optional remote image, an HTML-formatted
 * name, and an arrow when the category has subcategories. Rows are recycled through convertView,
 * with the ViewHolder kept in the row's tag. Categories flagged as center-text-only are drawn as a
 * blue bar with centered white text. Because such rows can be reused for ordinary categories, each
 * holder records the row's original background and name colors when it is first inflated, and the
 * ordinary branch restores them on every bind.
 */
package com.quarinix.mobile.ecommercereferenceapp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarinix.mobile.ecommercereferenceapp.R;
import com.quarinix.mobile.ecommercereferenceapp.model.CategoryMenuItemModel;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Read on every getView call through getItem; this is the caller's own list object.
     */
    private List<CategoryMenuItemModel> categoryMenuItemModelList;

    public CategoryListAdapter(Context context, List<CategoryMenuItemModel> categoryMenuItemModelList) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.categoryMenuItemModelList = categoryMenuItemModelList;
    }

    @Override
    public int getCount() {
        return categoryMenuItemModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return categoryMenuItemModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View row;
        // A row is inflated only when the widget has none to recycle; its child views are looked
        // up once and cached in the holder.
        if (convertView == null) {
            holder = new ViewHolder();
            row = inflater.inflate(R.layout.category_list_item, parent, false);
            holder.listContainer = row.findViewById(R.id.list_container);
            holder.categoryImage = row.findViewById(R.id.category_image);
            holder.categoryName = row.findViewById(R.id.category_name);
            holder.categoryArrow = row.findViewById(R.id.category_arrow);
            holder.categoryImageContainer = row.findViewById(R.id.category_image_container);
            holder.categoryImageLoaderIndicator = row.findViewById(R.id.category_image_loader_indicator);
            // The background is stored as a ConstantState rather than as the Drawable itself, so
            // each restore can build a fresh drawable instead of sharing one instance across rows.
            Drawable defaultBackground = holder.listContainer.getBackground();
            holder.defaultBackgroundState = defaultBackground != null ? defaultBackground.getConstantState() : null;
            // Captured before any binding changes the color, so it holds the layout's own text
            // colors.
            holder.defaultNameColors = holder.categoryName.getTextColors();
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (ViewHolder) row.getTag();
        }
        // The spinner is shown on every bind and hidden by the Glide listener or by center-text
        // mode.
        holder.categoryImageLoaderIndicator.setVisibility(View.VISIBLE);
        // A null or empty image URL hides the image container instead of starting a request.
        if (((CategoryMenuItemModel) getItem(position)).getImage() != null
                && ((CategoryMenuItemModel) getItem(position)).getImage().length() > 0) {

            holder.categoryImageContainer.setVisibility(View.VISIBLE);

            // Nothing is cached on disk, so an image is fetched again once it leaves the memory
            // cache; fitCenter scales the whole image to fit inside the view.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .priority(Priority.HIGH)
                    .fitCenter().skipMemoryCache(false);
            Glide.with(context)
                    .load(((CategoryMenuItemModel) getItem(position)).getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the noimage drawable is set as the view's background;
                            // returning false leaves Glide to finish handling the target.
                            holder.categoryImage.setBackgroundResource(R.drawable.noimage);
                            holder.categoryImageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // On success any noimage background left by an earlier failed load in
                            // this recycled row is cleared.
                            holder.categoryImage.setBackgroundResource(0);
                            holder.categoryImageLoaderIndicator.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .apply(requestOptions)
                    .into(holder.categoryImage);
        } else {
            holder.categoryImageContainer.setVisibility(View.GONE);
        }

        boolean isMoreImagesAvaialble = false;
        // The arrow is shown only when the category has at least one subcategory.
        if (((CategoryMenuItemModel) getItem(position)).getSubcategories().size() > 0) {
            isMoreImagesAvaialble = true;
        }

        holder.categoryArrow.setVisibility(isMoreImagesAvaialble ? View.VISIBLE : View.GONE);

        String name_html = ((CategoryMenuItemModel) getItem(position)).getName();
        Spanned name_html_cs;
        // API 24 and later use the mode-based fromHtml; older releases have only the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            name_html_cs = Html.fromHtml(name_html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            name_html_cs = Html.fromHtml(name_html);
        }
        holder.categoryName.setText(name_html_cs);

        // This block comes after the image and subcategory checks because it overrides the arrow
        // and spinner visibility that they set.
        if (((CategoryMenuItemModel)getItem(position)).isCenterTextOnly()) {
            holder.listContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.default_blue_color));
            holder.categoryName.setGravity(Gravity.CENTER);
            holder.categoryName.setTextColor(Color.WHITE);
            holder.categoryArrow.setVisibility(View.GONE);//always hide the arrow for this mode
            holder.categoryImageLoaderIndicator.setVisibility(View.GONE);
        } else {
            // Resets gravity, background and text colour for rows recycled from center-text mode.
            holder.categoryName.setGravity(Gravity.LEFT);
            // newDrawable builds a separate drawable from the saved state; a row whose layout had
            // no background gets none.
            ViewCompat.setBackground(holder.listContainer, holder.defaultBackgroundState != null
                    ? holder.defaultBackgroundState.newDrawable(context.getResources()) : null);
            holder.categoryName.setTextColor(holder.defaultNameColors);
        }

        return row;
    }

    /**
     * Per-row cache of the child views plus the row's original background and text colors, filled
     * once when the row is inflated.
     */
    class ViewHolder {
        LinearLayout listContainer;
        ImageView categoryImage;
        TextView categoryName;
        ImageView categoryArrow;
        FrameLayout categoryImageContainer;
        ProgressBar categoryImageLoaderIndicator;
        Drawable.ConstantState defaultBackgroundState;
        ColorStateList defaultNameColors;
    }
}
