/*
 * Robolectric tests that drive MainActivity's header search through its own fields and view tree.
 * The search button opens the bar, and text set on the input field fills that field's suggestion
 * adapter. The IME search action opens a results page; on the tab at index 2 it opens the auction
 * results page instead. The camera button starts a pick-image request, and answering it opens an
 * image-search grid. Each test starts from launchMain and uses await to poll for answers that
 * arrive later. The package-visible helpers typeInSearch, suggestions, names and find read the
 * activity's fields and adapters directly rather than only the visible text.
 */
package com.quavavel.mobile.liquidationchannel.browse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinix.mobile.ecommercereferenceapp.fragment.ProductListFragment;
import com.quarinix.mobile.ecommercereferenceapp.model.ProductModel;
import com.quarinix.mobile.ecommercereferenceapp.view.CameraButtonHeaderView;
import com.quarinix.mobile.ecommercereferenceapp.view.SearchButtonHeaderView;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.activity.MainActivity;
import com.quavavel.mobile.liquidationchannel.fragment.AuctionSearchResultPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ImageProductFragment;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.quavavel.mobile.liquidationchannel.fragment.SearchResultPageFragment;
import com.quavavel.mobile.liquidationchannel.model.response.SearchAutoCompleteModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.awaitPage;
import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B9: the header's search with its suggestions and results, the auction search of the bid tab, and
 * the search by a picture; an empty result.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class SearchTest extends AppTestBase {

    @Test
    public void b9SuggestionsWhileTypingThenResultsForTheWords() throws Exception {
        MainActivity main = launchMain();
        typeInSearch(main, "ring");
        // the shop's suggestions for the typed text (row 0 is the list's heading)
        assertTrue(await(() -> suggestions(main).contains("Sapphire Halo Ring")));
        // Not awaited, so this relies on the category suggestion having arrived together with the
        // product suggestion awaited just above.
        assertTrue(suggestions(main).contains("Rings"));

        // Submits the typed words with the same editor action a keyboard's search key sends to the
        // field.
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultPageFragment results = awaitPage(main, SearchResultPageFragment.class);
        // The product list fills after the page appears, so its size is awaited before the order
        // is compared; List equality makes the order of the two names matter.
        assertTrue(await(() -> names(results).size() == 2));
        assertEquals(List.of("Sapphire Halo Ring", "Emerald Band"), names(results));
        assertTrue(showsText(results.getView(), "We found 2 products for 'ring'"));

        // a result opens its detail page
        tapText(results.getView().findViewById(R.id.product_list), "Emerald Band");
        ProductDetailsPageFragment detail = awaitPage(main, ProductDetailsPageFragment.class);
        // Awaited because the detail page fills its text after the fragment is shown.
        assertTrue(await(() -> showsText(detail.getView(), "R200")));
    }

    /** A suggestion row shows the suggestion as the shop wrote it: typing "ring" keeps "Ring" capitalised. */
    @Test
    public void suggestionRowKeepsTheSuggestionsOwnLetters() throws Exception {
        MainActivity main = launchMain();
        typeInSearch(main, "ring");
        assertTrue(await(() -> suggestions(main).contains("Sapphire Halo Ring")));

        int row = suggestions(main).indexOf("Sapphire Halo Ring");
        // A null convertView makes the adapter build a fresh row instead of reusing one; the new
        // FrameLayout only serves as the parent the row is inflated against.
        View view = main.inputSearchTextField.getAdapter().getView(row, null, new FrameLayout(main));
        TextView text = view.findViewById(R.id.sugestion_text);
        // An exact comparison, so a row that changed the letters' case, for example to "sapphire
        // halo ring", would fail here.
        assertEquals("Sapphire Halo Ring", text.getText().toString());
    }

    /** Words no product holds: the page says so and lists nothing. */
    @Test
    public void searchWithoutMatchesSaysSo() throws Exception {
        MainActivity main = launchMain();
        typeInSearch(main, "xyzzy");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultPageFragment results = awaitPage(main, SearchResultPageFragment.class);
        // The expected message is read from the app's own string resource, so the check follows
        // any change to that text.
        assertTrue(await(() -> showsText(results.getView(), main.getString(R.string.search_no_result_message))));
        assertTrue(showsText(results.getView(), "We found 0 products for 'xyzzy'"));
        // names gives an empty list when the product list fragment holds no products.
        assertTrue(names(results).isEmpty());
    }

    /** On the bid tab the same field searches the auctions. */
    @Test
    public void searchOnTheBidTabFindsAuctions() throws Exception {
        MainActivity main = launchMain();
        // Selecting the tab at index 2 before typing is what sends the same search field to the
        // auction results page below.
        main.mTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        typeInSearch(main, "ring");
        main.inputSearchTextField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AuctionSearchResultPageFragment results = awaitPage(main, AuctionSearchResultPageFragment.class);
        assertTrue(await(() -> showsText(results.getView(), "Ruby Cocktail Ring")));
    }

    /** The camera button: a picture from the gallery, the products the image search finds, one opened. */
    @Test
    public void b9SearchByPicture() throws Exception {
        MainActivity main = launchMain();
        // find returns null until the header view is in the window's tree, so await keeps polling
        // until the button exists.
        CameraButtonHeaderView camera = await(() -> find(main.getWindow().getDecorView(), CameraButtonHeaderView.class));
        assertNotNull(camera);
        camera.performClick();
        // Robolectric records the activity started for a result; keeping its intent lets the test
        // answer that same request below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A small temporary file whose URI is handed back as the picked image.
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        // Delivers RESULT_OK with the file's URI to the activity, as if the gallery had answered
        // the pick request.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ImageProductFragment found = awaitPage(main, ImageProductFragment.class);
        RecyclerView grid = found.getView().findViewById(R.id.rl_imagelayout);
        // The adapter is null until the image search answers, so it is null-checked before its
        // item count is read.
        assertTrue(await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0));
        // The view holder for position 0 is found once the grid has items and is laid out on the
        // tall screen the class's Config asks for.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ProductDetailsPageFragment detail = awaitPage(main, ProductDetailsPageFragment.class);
        assertTrue(await(() -> detail.getView().findViewById(R.id.purchase_fragment).getVisibility() == View.VISIBLE));
    }

    /** Opens the search bar with the header's search button and types the words. */
    static void typeInSearch(MainActivity main, String words) throws InterruptedException {
        // Polls because the header's search button may not be attached yet when the activity has
        // just launched.
        SearchButtonHeaderView search = await(() -> find(main.getWindow().getDecorView(), SearchButtonHeaderView.class));
        assertNotNull(search);
        search.performClick();
        // Checked straight after the click, with no await, so the search bar must become visible
        // synchronously.
        assertEquals(View.VISIBLE, main.searchView.getVisibility());
        main.inputSearchTextField.setText(words);
    }

    /**
     * Casts every adapter row to SearchAutoCompleteModel and keeps the adapter's order. It needs
     * the field to have an adapter; it is called only after typeInSearch has run.
     */
    static List<String> suggestions(MainActivity main) {
        List<String> list = new ArrayList<>();
        ListAdapter adapter = main.inputSearchTextField.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            list.add(((SearchAutoCompleteModel) adapter.getItem(i)).getSugestion());
        }
        return list;
    }

    /**
     * Reads the product list child fragment's products field directly, keeping its order, so the
     * test sees the loaded data rather than rendered rows.
     */
    static List<String> names(SearchResultPageFragment page) {
        ProductListFragment products = (ProductListFragment) page.getChildFragmentManager().findFragmentById(R.id.product_list_fragment);
        List<String> names = new ArrayList<>();
        for (ProductModel product : products.products) {
            names.add(product.getName());
        }
        return names;
    }

    /**
     * Depth-first, checking a view before its children and each child in index order, it returns
     * the first view of the type, including the starting view itself. Visibility is ignored, and
     * it returns null when no view matches.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
