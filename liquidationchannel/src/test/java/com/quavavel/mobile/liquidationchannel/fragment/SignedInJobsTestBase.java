package com.quavavel.mobile.liquidationchannel.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansanor.shop.api.ShopState;
import com.quavavel.mobile.liquidationchannel.AppTestBase;

import org.robolectric.Robolectric;

import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The auction, auto pay and live TV jobs (B15 to B19): each test gets the shop's seed afresh, an
 * app that starts signed out, and the demo shopper signed in the way the sign-in page keeps it (token, id, names, request headers,
 * and the session cookie the app's cookie interceptor stores from the answer).
 */
public abstract class SignedInJobsTestBase extends AppTestBase {

    protected static ShopState shop() {
        return server.state();
    }

    protected static ShopState.User demo() {
        return shop().findByEmail("demo@example.com");
    }

    /** Signs the demo shopper in the way AuthenticationPageFragment keeps a sign-in. */
    protected static void signIn() throws Exception {
        signInThroughApi("demo@example.com", "Demo1234");
    }

    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view with this text in the activity's window. */
    protected static TextView text(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The shown view with this id in the same list row as the text. */
    protected static <T extends View> T inRowOf(Activity activity, String text, int id) throws InterruptedException {
        TextView label = await(() -> text(activity, text));
        assertNotNull(text, label);
        return ((View) label.getParent()).findViewById(id);
    }

    /** Taps the row of a list view under the root that shows this text, once the list shows it. */
    protected static void tapRow(View root, String text) throws InterruptedException {
        View row = await(() -> {
            View view = find(root, TextView.class, t -> text.contentEquals(t.getText()));
            while (view != null && !(view.getParent() instanceof AdapterView)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        });
        assertNotNull(text, row);
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            if (f.isAdded()) {
                T found = fragment(f.getChildFragmentManager(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the given one started next, started in its turn. */
    @SuppressWarnings("unchecked")
    protected static FragmentActivity next(Activity from) throws Exception {
        Intent next = await(() -> shadowOf(from).getNextStartedActivity());
        assertNotNull(next);
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
    }
}
