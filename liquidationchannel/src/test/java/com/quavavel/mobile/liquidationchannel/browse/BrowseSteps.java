package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quarinix.mobile.ecommercereferenceapp.common.NavigationFragment;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertNotNull;

/**
 * The steps the browse tests take through the app, as a user: the page on top of the current tab,
 * a tap on the view showing a text, a list row, a shown dialog.
 */
final class BrowseSteps {

    private BrowseSteps() {
    }

    /** The page on top of the current tab. */
    static Fragment page(MainActivity main) {
        NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentByTag(main.mTabHost.getCurrentTabTag());
        return tab.getChildFragmentManager().findFragmentById(tab.getContainer());
    }

    /** Waits until the current tab shows a page of the given class, and returns it. */
    static <T extends Fragment> T awaitPage(MainActivity main, Class<T> type) throws InterruptedException {
        Fragment found = AppTestBase.await(() -> type.isInstance(page(main)) && page(main).getView() != null ? page(main) : null);
        assertNotNull("expected " + type.getSimpleName() + " but the tab shows " + page(main), found);
        return type.cast(found);
    }

    /** The shown view whose text is the given one, or null. */
    static View withText(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest clickable view holding it. */
    static void tapText(View root, String text) throws InterruptedException {
        View view = AppTestBase.await(() -> withText(root, text));
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row of a list whose item (its toString or its row view's text) names the given text. */
    static void tapRow(AdapterView<?> list, String text) throws InterruptedException {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (withText(row, text) != null || text.equals(String.valueOf(adapter.getItem(i)))) {
                list.performItemClick(row, i, adapter.getItemId(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A dialog on screen that shows the text. */
    static Dialog dialogShowing(String text) throws InterruptedException {
        Dialog dialog = AppTestBase.await(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown.isShowing() && withText(shown.getWindow().getDecorView(), text) != null) {
                    return shown;
                }
            }
            return null;
        });
        assertNotNull("no dialog shows " + text, dialog);
        return dialog;
    }

    /**
     * The cart header's count: the text its badge holds. Robolectric's ViewAnimator shadow keeps the
     * shown child apart from the one TextSwitcher.setText writes to, so the shown child may be the
     * empty one (after an even number of updates of one header).
     */
    static String cartCount(MainActivity main) {
        TextSwitcher count = main.getCartHeaderView().findViewById(R.id.cart_count);
        String shown = "";
        for (int i = 0; count.getVisibility() == View.VISIBLE && i < count.getChildCount(); i++) {
            CharSequence text = ((TextView) count.getChildAt(i)).getText();
            if (text.length() > 0) {
                shown = text.toString();
            }
        }
        return shown;
    }
}
