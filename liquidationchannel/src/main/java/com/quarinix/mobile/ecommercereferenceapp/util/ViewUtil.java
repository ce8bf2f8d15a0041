/*
 * Collects static view helpers used across screens: hiding the keyboard, loading drawables and
 * colours through the Resources call that fits the API level, filtering input, colouring or
 * linking parts of text, and animating a view's height open or shut frame by frame.
 */
package com.quarinix.mobile.ecommercereferenceapp.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.quarinix.mobile.ecommercereferenceapp.model.DropDownModel;

import java.util.List;

public final class ViewUtil {

    private ViewUtil() {
    }


    /**
     * Does nothing when no view has focus, since the keyboard is hidden through the focused view's
     * window token.
     */
    public static void hideKeyboard(Activity mActivity) {
        // Check if no view has focus:
        View view = mActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @TargetApi(21)
    public static void setImageDrawable(ImageView imageView, int drawableId, Context mContext) {
        Drawable drawable;
        // The two-argument getDrawable, which takes a theme (null here), exists from API 21;
        // AndroidVersionReader decides between it and the older one-argument call.
        if (AndroidVersionReader.isAboveKitkat()) {
            drawable = mContext.getResources().getDrawable(drawableId, null);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(mContext.getResources().getDrawable(drawableId));
        }

    }

    @TargetApi(23)
    public static void setTextColor(TextView tv, int color, Context mContext) {
        // getColor with a theme argument exists from API 23; the branch picks the call by what
        // AndroidVersionReader reports.
        if (AndroidVersionReader.isBelowMarshMallow()) {
            tv.setTextColor(mContext.getResources().getColor(color));
        } else {
            tv.setTextColor(mContext.getResources().getColor(color, null));
        }
    }

    @TargetApi(23)
    public static int getCompatibleResourceColor(int colorno, Context mContext) {
        int color;
        if (AndroidVersionReader.isBelowMarshMallow()) {
            color = mContext.getResources().getColor(colorno);
        } else {
            color = mContext.getResources().getColor(colorno,null);
        }
        return color;
    }

    /**
     * The first filter rejects a whole insertion when any character is outside letters, digits,
     * space, apostrophe, dot and hyphen, so pasting "ab#c" adds nothing, while returning null
     * keeps the input. The second filter caps the length at count.
     */
    public static void setFilterSpecialCharEditText(int count, EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source != null && Validation.isContainSpecialCharacter(source.toString())) {
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(count)});
    }

    /**
     * Colours everything from the first asterisk to the end, so in "Name *" only the last
     * character changes; the text is left as it is when context is null, the text is empty or it
     * has no asterisk.
     */
    public static void addColorSpan(Context context, TextView textView, int resId) {
        String text = textView.getText().toString();
        if (context == null || TextUtils.isEmpty(text) || !text.contains("*")) {
            return;
        }
        int i = text.indexOf("*");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan red = new ForegroundColorSpan(ResourcesCompat.getColor(context.getResources(), resId, null));
        builder.setSpan(red, i, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }


    /**
     * Paints the characters from start up to but not including end in red; nothing changes when
     * start is -1 or the text is already a SpannedString.
     */
    public static void setTextDifferentColor(TextView textView, int start, int end) {
        if (textView.getText() != null && !(textView.getText() instanceof SpannedString) && start != -1) {
            String text = textView.getText().toString();
            final SpannableString ss = new SpannableString(text);
            ss.setSpan(new ForegroundColorSpan(Color.RED), start, end, 0);
            textView.setText(ss);
        }
    }


    /**
     * Measures the view at its parent's current width with unlimited height to learn the target
     * height, then grows it from 0; the parent must already be laid out, or its width reads as 0.
     */
    public static void expand(final View view, Animation.AnimationListener listener) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // This height also sets the duration: 300 px at density 3 gives 100 ms, about 1 dp per ms.
        final int measuredHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT instead of the measured pixels, so the view can
                // still resize when its content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(measuredHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (measuredHeight / view.getContext().getResources().getDisplayMetrics().density));
        if (listener != null) {
            a.setAnimationListener(listener);
        }
        view.startAnimation(a);
    }

    /**
     * Shrinks from the current measured height toward 0 and sets the view to GONE on the last
     * frame, which is why expand resets the height to 0 and sets VISIBLE before it animates.
     */
    public static void collapse(final View view, Animation.AnimationListener listener) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        if (listener != null) {
            a.setAnimationListener(listener);
        }
        view.startAnimation(a);
    }

    /**
     * Returns each item's text in list order, in an array the same length as the list.
     */
    public static String[] createDropdownDataArray(List<DropDownModel> items) {
        String[] dataArray = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            dataArray[i] = items.get(i).getText();
        }
        return dataArray;
    }

    public static void createTextViewClickable(TextView textView, String text, String clickablePart, int highlightColor, final Callback callback) {
        if (text.contains(clickablePart)) {
            ClickableSpan url = new ClickableSpan() {
                @Override
                public void onClick( @NonNull View widget) {
                    // Passes the tapped view's id, so one callback can tell several TextViews
                    // apart.
                    callback.onClickTextViewPart(widget.getId());
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                }
            };

            int start = text.indexOf(clickablePart);
            int end = clickablePart.length();

            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(url, start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(highlightColor);
        } else {
            textView.setText(text);
        }
    }
    public interface Callback {
        void onClickTextViewPart(int textViewId);
    }
}
