/*
 * Holds typed references to the views of the fragment_menufragment layout, whose root is a
 * ConstraintLayout containing nested layouts, a Guideline, a CardView, a RecyclerView, images and
 * text views. Callers inflate the layout with either inflate method or pass an existing tree to
 * bind. Both paths end in bind, which looks up all nineteen IDs and only then builds the object
 * through the private constructor. The first ID that resolves to no view stops binding with a
 * NullPointerException naming that ID's resource.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

public final class FragmentMenufragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(). Because bind casts the view it receives to
   * ConstraintLayout, the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewJoinus;

  /**
   * A Guideline is a View in the tree even though it draws nothing, and bind requires it to be
   * present just like the visible views.
   */
  @NonNull
  public final Guideline guestguide;

  @NonNull
  public final ConstraintLayout guesttopview;

  /**
   * guestview and loginview must both be present in the same inflated tree. findViewById finds
   * views regardless of their visibility, so hiding either one does not affect binding.
   */
  @NonNull
  public final ConstraintLayout guestview;

  @NonNull
  public final AppCompatImageView ivterms;

  @NonNull
  public final ConstraintLayout loginview;

  /**
   * Bound only as a view. Nothing here sets an adapter or layout manager, so the caller has to
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView recycleviewMenu;

  @NonNull
  public final AppCompatImageView support;

  @NonNull
  public final AppCompatTextView tvContactsuprt;

  @NonNull
  public final AppCompatTextView tvFaq;

  @NonNull
  public final AppCompatTextView tvHello;

  @NonNull
  public final AppCompatTextView tvJoinus;

  @NonNull
  public final AppCompatTextView tvNotmember;

  @NonNull
  public final AppCompatTextView tvSubheading;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTakeminutes;

  @NonNull
  public final AppCompatTextView tvTermsheading;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final AppCompatTextView tvtexview;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes is a
   * non-null view found under rootView.
   */
  private FragmentMenufragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewJoinus, @NonNull Guideline guestguide,
      @NonNull ConstraintLayout guesttopview, @NonNull ConstraintLayout guestview,
      @NonNull AppCompatImageView ivterms, @NonNull ConstraintLayout loginview,
      @NonNull RecyclerView recycleviewMenu, @NonNull AppCompatImageView support,
      @NonNull AppCompatTextView tvContactsuprt, @NonNull AppCompatTextView tvFaq,
      @NonNull AppCompatTextView tvHello, @NonNull AppCompatTextView tvJoinus,
      @NonNull AppCompatTextView tvNotmember, @NonNull AppCompatTextView tvSubheading,
      @NonNull AppCompatTextView tvSupport, @NonNull AppCompatTextView tvTakeminutes,
      @NonNull AppCompatTextView tvTermsheading, @NonNull AppCompatTextView tvUsername,
      @NonNull AppCompatTextView tvtexview) {
    this.rootView = rootView;
    this.cardviewJoinus = cardviewJoinus;
    this.guestguide = guestguide;
    this.guesttopview = guesttopview;
    this.guestview = guestview;
    this.ivterms = ivterms;
    this.loginview = loginview;
    this.recycleviewMenu = recycleviewMenu;
    this.support = support;
    this.tvContactsuprt = tvContactsuprt;
    this.tvFaq = tvFaq;
    this.tvHello = tvHello;
    this.tvJoinus = tvJoinus;
    this.tvNotmember = tvNotmember;
    this.tvSubheading = tvSubheading;
    this.tvSupport = tvSupport;
    this.tvTakeminutes = tvTakeminutes;
    this.tvTermsheading = tvTermsheading;
    this.tvUsername = tvUsername;
    this.tvtexview = tvtexview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenufragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenufragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. The inflater uses parent only to build the root's layout
    // parameters, so it returns the layout's own root for bind instead of parent.
    View root = inflater.inflate(R.layout.fragment_menufragment, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException. Attaching happens before bind, so a failed bind leaves the root
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenufragmentBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the ID of the lookup
    // that returned null.
    int id;
    // Every null check breaks out of this block, and only a complete set of lookups reaches the
    // return. The throw after the block therefore runs only for a missing view.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first null, so only the
      // earliest missing view is reported. A view of the wrong class at an ID fails the cast with
      // ClassCastException instead.
      id = R.id.cardview_joinus;
      CardView cardviewJoinus = rootView.findViewById(id);
      if (cardviewJoinus == null) {
        break missingId;
      }

      id = R.id.guestguide;
      Guideline guestguide = rootView.findViewById(id);
      if (guestguide == null) {
        break missingId;
      }

      id = R.id.guesttopview;
      ConstraintLayout guesttopview = rootView.findViewById(id);
      if (guesttopview == null) {
        break missingId;
      }

      id = R.id.guestview;
      ConstraintLayout guestview = rootView.findViewById(id);
      if (guestview == null) {
        break missingId;
      }

      id = R.id.ivterms;
      AppCompatImageView ivterms = rootView.findViewById(id);
      if (ivterms == null) {
        break missingId;
      }

      id = R.id.loginview;
      ConstraintLayout loginview = rootView.findViewById(id);
      if (loginview == null) {
        break missingId;
      }

      id = R.id.recycleview_menu;
      RecyclerView recycleviewMenu = rootView.findViewById(id);
      if (recycleviewMenu == null) {
        break missingId;
      }

      id = R.id.support;
      AppCompatImageView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.tv_contactsuprt;
      AppCompatTextView tvContactsuprt = rootView.findViewById(id);
      if (tvContactsuprt == null) {
        break missingId;
      }

      id = R.id.tv_faq;
      AppCompatTextView tvFaq = rootView.findViewById(id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      AppCompatTextView tvHello = rootView.findViewById(id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_joinus;
      AppCompatTextView tvJoinus = rootView.findViewById(id);
      if (tvJoinus == null) {
        break missingId;
      }

      id = R.id.tv_notmember;
      AppCompatTextView tvNotmember = rootView.findViewById(id);
      if (tvNotmember == null) {
        break missingId;
      }

      id = R.id.tv_subheading;
      AppCompatTextView tvSubheading = rootView.findViewById(id);
      if (tvSubheading == null) {
        break missingId;
      }

      id = R.id.tv_support;
      AppCompatTextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_takeminutes;
      AppCompatTextView tvTakeminutes = rootView.findViewById(id);
      if (tvTakeminutes == null) {
        break missingId;
      }

      id = R.id.tv_termsheading;
      AppCompatTextView tvTermsheading = rootView.findViewById(id);
      if (tvTermsheading == null) {
        break missingId;
      }

      id = R.id.tv_username;
      AppCompatTextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all nineteen references are non-null.
      id = R.id.tvtexview;
      AppCompatTextView tvtexview = rootView.findViewById(id);
      if (tvtexview == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. A different root type fails here with
      // ClassCastException, only after every child lookup has succeeded.
      return new FragmentMenufragmentBinding((ConstraintLayout) rootView, cardviewJoinus,
          guestguide, guesttopview, guestview, ivterms, loginview, recycleviewMenu, support,
          tvContactsuprt, tvFaq, tvHello, tvJoinus, tvNotmember, tvSubheading, tvSupport,
          tvTakeminutes, tvTermsheading, tvUsername, tvtexview);
    }
    // Example: if tv_faq is missing, the first nine lookups succeed and the tenth returns null.
    // The break leaves id holding R.id.tv_faq, and getResourceName yields a package:type/entry
    // name ending in id/tv_faq.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a failed bind or inflate have to catch NullPointerException, and the
    // message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
