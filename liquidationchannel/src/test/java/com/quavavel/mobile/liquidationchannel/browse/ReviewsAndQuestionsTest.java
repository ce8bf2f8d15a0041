/*
 * Opens a product's detail page through ProductDetailTest.openProduct and works its review and
 * question panels: expanding them, voting, and filling in the write forms that open as dialog
 * fragments. Shop-side effects are checked through review, question and answerVotesUp, which read
 * server.state() under its lock, so the test sees what the app actually posted and not only what
 * the page redraws. shownDialogView finds the open form among a bar fragment's child fragments,
 * and type fills its fields. The tests depend on the order of a submit: validation errors, or a
 * posted entry followed by a success dialog and a reload of the list.
 */
package com.quavavel.mobile.liquidationchannel.browse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.shop.api.ShopState;
import com.quarinix.mobile.ecommercereferenceapp.fragment.QuestionAnswerBarFragment;
import com.quarinix.mobile.ecommercereferenceapp.fragment.ReviewRatingBarFragment;
import com.quavavel.mobile.liquidationchannel.AppTestBase;
import com.quavavel.mobile.liquidationchannel.R;
import com.quavavel.mobile.liquidationchannel.fragment.ProductDetailsPageFragment;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static com.quavavel.mobile.liquidationchannel.browse.BrowseSteps.dialogShowing;
import static com.quavavel.mobile.liquidationchannel.browse.ProductDetailTest.openProduct;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B11: a product's YotPo reviews and questions on its detail page, read, voted on and written,
 * against the stand-in's /yotpo/ paths; the write form's checks.
 */
@Config(qualifiers = "w411dp-h2400dp")
public class ReviewsAndQuestionsTest extends AppTestBase {

    @Test
    public void b11ReviewsAndQuestionsReadVotedAndWritten() throws Exception {
        ProductDetailsPageFragment detail = openProduct(launchMain(), "Jewelry", "Rings", "Sapphire Halo Ring");
        // The review panel is a child fragment of the detail page; its own child, the rating bar,
        // owns the write form.
        Fragment reviews = detail.getChildFragmentManager().findFragmentById(R.id.review_page_fragment);
        View reviewPanel = reviews.getView();
        // Clicking the panel's frame expands it, and the reviews are loaded after that, so the
        // checks below wait.
        reviewPanel.findViewById(R.id.fl_reviewPage).performClick();
        assertTrue(await(() -> showsText(reviewPanel, "Lovely") && showsText(reviewPanel, "Order half a size up.")));
        // The count is read without waiting, since it is expected to appear together with the
        // reviews awaited above.
        assertTrue(showsText(reviewPanel, "2 Reviews"));

        // a vote for the first review reaches the shop
        RecyclerView list = reviewPanel.findViewById(R.id.rv_reviewRatingBar_reviewList);
        // Only rows that are laid out are children of the RecyclerView, so the vote works only
        // while the review's row is on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "Lovely")) {
                list.getChildAt(i).findViewById(R.id.ll_rowReviewRatingList_voteUp).performClick();
            }
        }
        // The vote is checked in the shop's state, not on the row. review returns null until a
        // match exists, so the null check comes first.
        assertTrue(await(() -> review("Lovely") != null && review("Lovely").votesUp == 1));

        // a review written in the form is posted and listed
        ReviewRatingBarFragment bar = (ReviewRatingBarFragment) reviews.getChildFragmentManager().findFragmentById(R.id.fragment_reviewRatingBar);
        reviewPanel.findViewById(R.id.btn_reviewRatingBar_writeReview).performClick();
        // await keeps polling until shownDialogView returns a view, which is the open form.
        View form = await(() -> shownDialogView(bar));
        ((ScaleRatingBar) form.findViewById(R.id.rb_writeReview_rating)).setRating(4);
        type(form, R.id.et_writeReview_title, "Great gift");
        type(form, R.id.et_writeReview_review, "My sister loves it.");
        type(form, R.id.et_writeReview_name, "Pat");
        type(form, R.id.et_writeReview_email, "pat@example.com");
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        dialogShowing(detail.getString(R.string.str_writeReviewSuccess));
        // No await is needed here: the success dialog above is shown only after the post, so the
        // shop already holds the review.
        assertNotNull(review("Great gift"));
        assertEquals(4, review("Great gift").score);
        assertTrue(await(() -> showsText(reviewPanel, "Great gift")));
        // the summary counts and averages the three reviews: 5, 4 and 4
        assertTrue(showsText(reviewPanel, "3 Reviews"));
        // The average of 5, 4 and 4 is 13 / 3 = 4.33…, which shows as "4.3".
        assertTrue(showsText(reviewPanel, "4.3"));

        // questions: the shop's question and answer, and a question written in the form
        Fragment questions = detail.getChildFragmentManager().findFragmentById(R.id.question_answer_page_fragment);
        View questionPanel = questions.getView();
        questionPanel.findViewById(R.id.fl_questionAnswerPage).performClick();
        // Expanding the question panel loads the shop's seeded question, which the checks below
        // depend on.
        assertTrue(await(() -> showsText(questionPanel, "Q: Is the band adjustable?")));
        QuestionAnswerBarFragment questionBar = (QuestionAnswerBarFragment) questions.getChildFragmentManager().findFragmentById(R.id.fragment_question_answerBar);
        questionPanel.findViewById(R.id.btn_QuestionBar_writeQuestion).performClick();
        // The question form is a dialog fragment of the question bar, found in the same way as the
        // review form.
        View questionForm = await(() -> shownDialogView(questionBar));
        type(questionForm, R.id.et_Question, "Does it come in gold?");
        type(questionForm, R.id.et_writeUser_name, "Pat");
        type(questionForm, R.id.et_writeEmail_address, "pat@example.com");
        questionForm.findViewById(R.id.btn_writeQuestion_submit).performClick();
        dialogShowing(detail.getString(R.string.str_writeQASuccess));
        // question only tests whether the shop holds an entry with this content, so the post is
        // confirmed apart from what the list shows.
        assertTrue(question("Does it come in gold?"));
        // the list reloads; the new question waits for the store's answer
        assertTrue(await(() -> shownDialogView(questionBar) == null && showsText(questionPanel, "Q: Is the band adjustable?")));
        // The sleep lets background loading finish and idleMainLooper runs the posts it queued, so
        // the absence check is not passing only because the list has not reloaded yet.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertTrue(!showsText(questionPanel, "Q: Does it come in gold?"));
    }

    /** An answer voted up and at once down, before the list has laid out again, keeps the page alive and the up vote counted. */
    @Test
    public void answerVotedTwiceAtOnce() throws Exception {
        ProductDetailsPageFragment detail = openProduct(launchMain(), "Jewelry", "Rings", "Sapphire Halo Ring");
        Fragment questions = detail.getChildFragmentManager().findFragmentById(R.id.question_answer_page_fragment);
        View questionPanel = questions.getView();
        questionPanel.findViewById(R.id.fl_questionAnswerPage).performClick();
        assertTrue(await(() -> showsText(questionPanel, "Q: Is the band adjustable?")));
        // Both clicks go to the first row's captured view, without any layout pass between them,
        // which mirrors two taps made before the list rebinds.
        View row = ((RecyclerView) questionPanel.findViewById(R.id.rv_questionAnswerBar_reviewList)).getChildAt(0);
        row.findViewById(R.id.ll_rowQuestionAnswerList_voteUp).performClick();
        row.findViewById(R.id.ll_rowQuestionAnswerList_voteDown).performClick();
        // The answer's up votes must end at one: the down vote that follows does not cancel the up
        // vote.
        assertTrue(await(() -> answerVotesUp("Is the band adjustable?") == 1));
    }

    /** The review and question forms send nothing until their fields are filled in, with a valid e-mail address, nor without a network. */
    @Test
    public void writeFormsCheckTheirFieldsBeforeSending() throws Exception {
        ProductDetailsPageFragment detail = openProduct(launchMain(), "Home", "Kitchen", "Copper Skillet Set");
        Fragment reviews = detail.getChildFragmentManager().findFragmentById(R.id.review_page_fragment);
        reviews.getView().findViewById(R.id.fl_reviewPage).performClick();
        ReviewRatingBarFragment bar = (ReviewRatingBarFragment) reviews.getChildFragmentManager().findFragmentById(R.id.fragment_reviewRatingBar);
        reviews.getView().findViewById(R.id.btn_reviewRatingBar_writeReview).performClick();
        View form = await(() -> shownDialogView(bar));
        // Submitting the empty form should show an error under every field instead of posting
        // anything.
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        for (int error : new int[]{R.id.tv_writeReview_ratingError, R.id.tv_writeReview_titleError, R.id.tv_writeReview_reviewError,
                R.id.tv_writeReview_nameError, R.id.tv_writeReview_emailError}) {
            assertEquals(View.VISIBLE, form.findViewById(error).getVisibility());
        }
        ((ScaleRatingBar) form.findViewById(R.id.rb_writeReview_rating)).setRating(5);
        type(form, R.id.et_writeReview_title, "Heavy");
        type(form, R.id.et_writeReview_review, "Cooks evenly.");
        type(form, R.id.et_writeReview_name, "Lou");
        // Every field is now filled, but the address has no "@", so only the e-mail check can
        // fail.
        type(form, R.id.et_writeReview_email, "lou-at-example");
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        assertTrue(showsText(form, detail.getString(R.string.str_validEmail)));
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        // After background work has had time to run, the form is still showing, so the invalid
        // address did not close it.
        assertNotNull(shownDialogView(bar));
        // review returns null because no review with this title reached the shop.
        assertEquals(null, review("Heavy"));

        // a filled-in review without a network: the page says so and sends nothing
        type(form, R.id.et_writeReview_email, "lou@example.com");
        // Setting the active network info to null makes the shadow ConnectivityManager report no
        // connection, while the form is left valid.
        shadowOf((ConnectivityManager) detail.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        form.findViewById(R.id.btn_writeReview_submit).performClick();
        dialogShowing(detail.getString(R.string.no_internet_message));
        // No review reaches the shop even though every field is now valid.
        assertEquals(null, review("Heavy"));

        // the question form too: nothing is sent while its fields are empty
        form.findViewById(R.id.iv_writeReview_close).performClick();
        Fragment questions = detail.getChildFragmentManager().findFragmentById(R.id.question_answer_page_fragment);
        questions.getView().findViewById(R.id.fl_questionAnswerPage).performClick();
        QuestionAnswerBarFragment questionBar = (QuestionAnswerBarFragment) questions.getChildFragmentManager().findFragmentById(R.id.fragment_question_answerBar);
        questions.getView().findViewById(R.id.btn_QuestionBar_writeQuestion).performClick();
        View questionForm = await(() -> shownDialogView(questionBar));
        questionForm.findViewById(R.id.btn_writeQuestion_submit).performClick();
        // The question form shows an error for each of its three fields when it is submitted
        // empty.
        for (int error : new int[]{R.id.tv_writeQuestion_Error, R.id.tv_write_nameError, R.id.tv_writeQuestion_EmailError}) {
            assertEquals(View.VISIBLE, questionForm.findViewById(error).getVisibility());
        }
        assertNotNull(shownDialogView(questionBar));
    }

    /**
     * Returns the view of the first child DialogFragment whose dialog is currently showing, or
     * null. The null lets await keep polling while the form opens, and lets tests confirm that a
     * form has closed.
     */
    static View shownDialogView(Fragment host) {
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null && ((DialogFragment) child).getDialog().isShowing()) {
                return child.getView();
            }
        }
        return null;
    }

    /**
     * setText fills the field directly, without key events; text watchers on the field still run.
     */
    static void type(View form, int field, String text) {
        ((EditText) form.findViewById(field)).setText(text);
    }

    /**
     * Scans the shop's reviews under the state's lock and returns the first one whose title
     * matches, or null when there is none.
     */
    static ShopState.Review review(String title) {
        synchronized (server.state()) {
            for (ShopState.Review review : server.state().reviews) {
                if (title.equals(review.title)) {
                    return review;
                }
            }
        }
        return null;
    }

    /**
     * Returns -1 when no question has this content, which keeps a missing question apart from a
     * question with zero up votes.
     */
    static int answerVotesUp(String content) {
        synchronized (server.state()) {
            for (ShopState.Question question : server.state().questions) {
                if (content.equals(question.content)) {
                    return question.votesUp;
                }
            }
        }
        return -1;
    }

    /**
     * Reports only whether a question with this exact content exists in the shop's state, whether
     * or not it has been answered.
     */
    static boolean question(String content) {
        synchronized (server.state()) {
            for (ShopState.Question question : server.state().questions) {
                if (content.equals(question.content)) {
                    return true;
                }
            }
        }
        return false;
    }
}
