/*
 * Holds typed references to the required views of the fragment_homeoffers layout, whose root must
 * be a LinearLayout. The inflate overloads build the layout and hand its root to bind; bind
 * resolves every child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find. The object keeps only these final references, so a
 * layout change that drops or renames one of the ids surfaces when bind runs rather than later as
 * a null field.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lansanor.agilepro.R;

/**
 * Built only through bind because the constructor is private; this class sets no adapter on the
 * two RecyclerViews and no image or text on any view, leaving that to its callers.
 */
public final class FragmentHomeoffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field keeps the exact type bind asks for; the view under a given id must be of that class
   * or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout bannerCarausel;

  @NonNull
  public final RelativeLayout bannerCarauselVertical;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgOfferBanner;

  @NonNull
  public final RelativeLayout laoutImgContainer;

  @NonNull
  public final RelativeLayout laoutImgContainer1;

  @NonNull
  public final RelativeLayout laoutImgContainer2;

  @NonNull
  public final ProgressBar productListImageLoaderIndicator;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final RecyclerView recyclerBanners;

  @NonNull
  public final RecyclerView recyclerBannersVertical;

  @NonNull
  public final RelativeLayout singleBigBannerRL;

  @NonNull
  public final LinearLayout twoBannerLayout;

  @NonNull
  public final TextView txtLbl1;

  @NonNull
  public final TextView txtLbl2;

  @NonNull
  public final TextView txtLookbookTitle;

  /**
   * Stores arguments without checks; the parameter order matches the argument list in bind, and
   * since several share a type (six RelativeLayouts, three ProgressBars) a swapped pair would
   * still compile but bind views to the wrong fields.
   */
  private FragmentHomeoffersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerCarausel, @NonNull RelativeLayout bannerCarauselVertical,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView imgOfferBanner,
      @NonNull RelativeLayout laoutImgContainer, @NonNull RelativeLayout laoutImgContainer1,
      @NonNull RelativeLayout laoutImgContainer2, @NonNull ProgressBar productListImageLoaderIndicator,
      @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull RecyclerView recyclerBanners, @NonNull RecyclerView recyclerBannersVertical,
      @NonNull RelativeLayout singleBigBannerRL, @NonNull LinearLayout twoBannerLayout,
      @NonNull TextView txtLbl1, @NonNull TextView txtLbl2, @NonNull TextView txtLookbookTitle) {
    this.rootView = rootView;
    this.bannerCarausel = bannerCarausel;
    this.bannerCarauselVertical = bannerCarauselVertical;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.img1 = img1;
    this.img2 = img2;
    this.imgOfferBanner = imgOfferBanner;
    this.laoutImgContainer = laoutImgContainer;
    this.laoutImgContainer1 = laoutImgContainer1;
    this.laoutImgContainer2 = laoutImgContainer2;
    this.productListImageLoaderIndicator = productListImageLoaderIndicator;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.recyclerBanners = recyclerBanners;
    this.recyclerBannersVertical = recyclerBannersVertical;
    this.singleBigBannerRL = singleBigBannerRL;
    this.twoBannerLayout = twoBannerLayout;
    this.txtLbl1 = txtLbl1;
    this.txtLbl2 = txtLbl2;
    this.txtLookbookTitle = txtLookbookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind was given, the one whose descendants all the public
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentHomeoffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so container-specific layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeoffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attachToRoot stays false so the
    // returned view is the layout root, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_homeoffers, parent, false);
    // When true, parent must be non-null, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeoffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all lookups found a view.
    missingId: {
      // Lookups run in the listed order and stop at the first miss; id is assigned just before
      // each one so it names that miss. Example: if recyclerBannersVertical is absent but every
      // view before it exists, the block is left after fifteen successful lookups with id equal to
      // R.id.recyclerBannersVertical.
      id = R.id.bannerCarausel;
      RelativeLayout bannerCarausel = rootView.findViewById(id);
      if (bannerCarausel == null) {
        break missingId;
      }

      id = R.id.bannerCarauselVertical;
      RelativeLayout bannerCarauselVertical = rootView.findViewById(id);
      if (bannerCarauselVertical == null) {
        break missingId;
      }

      // card_view, card_view1 and card_view2 are distinct required ids, so all three CardViews
      // must exist in the layout.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view1;
      CardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgOfferBanner;
      ImageView imgOfferBanner = rootView.findViewById(id);
      if (imgOfferBanner == null) {
        break missingId;
      }

      id = R.id.laoutImgContainer;
      RelativeLayout laoutImgContainer = rootView.findViewById(id);
      if (laoutImgContainer == null) {
        break missingId;
      }

      id = R.id.laoutImgContainer1;
      RelativeLayout laoutImgContainer1 = rootView.findViewById(id);
      if (laoutImgContainer1 == null) {
        break missingId;
      }

      id = R.id.laoutImgContainer2;
      RelativeLayout laoutImgContainer2 = rootView.findViewById(id);
      if (laoutImgContainer2 == null) {
        break missingId;
      }

      id = R.id.product_list_image_loader_indicator;
      ProgressBar productListImageLoaderIndicator = rootView.findViewById(id);
      if (productListImageLoaderIndicator == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.recyclerBanners;
      RecyclerView recyclerBanners = rootView.findViewById(id);
      if (recyclerBanners == null) {
        break missingId;
      }

      id = R.id.recyclerBannersVertical;
      RecyclerView recyclerBannersVertical = rootView.findViewById(id);
      if (recyclerBannersVertical == null) {
        break missingId;
      }

      id = R.id.singleBigBannerRL;
      RelativeLayout singleBigBannerRL = rootView.findViewById(id);
      if (singleBigBannerRL == null) {
        break missingId;
      }

      id = R.id.twoBannerLayout;
      LinearLayout twoBannerLayout = rootView.findViewById(id);
      if (twoBannerLayout == null) {
        break missingId;
      }

      id = R.id.txtLbl1;
      TextView txtLbl1 = rootView.findViewById(id);
      if (txtLbl1 == null) {
        break missingId;
      }

      id = R.id.txtLbl2;
      TextView txtLbl2 = rootView.findViewById(id);
      if (txtLbl2 == null) {
        break missingId;
      }

      id = R.id.txtLookbookTitle;
      TextView txtLookbookTitle = rootView.findViewById(id);
      if (txtLookbookTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups; a root of another class
      // passes every lookup and then fails with ClassCastException.
      return new FragmentHomeoffersBinding((LinearLayout) rootView, bannerCarausel,
          bannerCarauselVertical, cardView, cardView1, cardView2, img1, img2, imgOfferBanner,
          laoutImgContainer, laoutImgContainer1, laoutImgContainer2, productListImageLoaderIndicator,
          progress1, progress2, recyclerBanners, recyclerBannersVertical, singleBigBannerRL,
          twoBannerLayout, txtLbl1, txtLbl2, txtLookbookTitle);
    }
    // Resolves the int id that caused the break into its resource name, of the form
    // package:id/entry, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the fixed prefix plus that name; no binding object is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
