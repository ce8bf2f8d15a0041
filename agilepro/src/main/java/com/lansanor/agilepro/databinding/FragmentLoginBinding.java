/*
 * Binds the widgets of the fragment_login layout to typed, final fields so callers can reach each
 * one without repeated lookups. Instances come only from bind. It is called either on a view that
 * is already inflated or through the two inflate overloads, which inflate R.layout.fragment_login
 * and hand the root to bind. bind looks up each required id under the root and stops at the first
 * one it cannot find, throwing a NullPointerException that names it. A binding that is built
 * therefore holds a non-null reference in every field, and getRoot and the public rootview field
 * return the same ConstraintLayout.
 */
package com.lansanor.agilepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.widgets.AppTextViewOpensansBold;
import com.lansanor.agilepro.widgets.AppTextViewOpensansRegular;
import com.lansanor.agilepro.widgets.AppTextViewOpensansSemiBold;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is any other type fails with ClassCastException
   * before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppTextViewOpensansBold btnExistingUser;

  /**
   * btnFacbook and btnFacebook are looked up under two different ids (btn_facbook and
   * btn_facebook), so they are two separate views and neither field can stand in for the other.
   */
  @NonNull
  public final AppCompatImageView btnFacbook;

  @NonNull
  public final AppCompatImageView btnFacebook;

  @NonNull
  public final AppCompatImageView btnGoogle;

  /**
   * btnGoogle and btnGoogleLogin likewise come from the distinct ids btn_google and
   * btn_google_login.
   */
  @NonNull
  public final AppCompatImageView btnGoogleLogin;

  @NonNull
  public final AppTextViewOpensansBold btnGuestCheckout;

  @NonNull
  public final AppTextViewOpensansBold btnSignIn;

  @NonNull
  public final AppCompatImageView btnTwitter;

  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final CardView cardEdit1;

  @NonNull
  public final CardView cardEditFacebook;

  @NonNull
  public final CardView cardGoogle;

  @NonNull
  public final EditText etGuestEmail;

  @NonNull
  public final EditText etSignInPassword;

  @NonNull
  public final EditText etSignInUserName;

  @NonNull
  public final AppTextViewOpensansBold guestCheckout;

  @NonNull
  public final ImageButton ibShowPassword;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llGuestCheckout;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final LinearLayout loginFingerprint;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ViewPager photosViewpager;

  /**
   * Holds the very same object as the private rootView field, because bind passes the cast root
   * view for both constructor arguments; reading this field or calling getRoot gives identical
   * results.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final LinearLayout rvBottom;

  @NonNull
  public final LinearLayout rvBottomParent;

  @NonNull
  public final SwitchCompat switchSaveLogin;

  @NonNull
  public final LinearLayout tabLogin;

  @NonNull
  public final AppTextViewOpensansBold textFacebook;

  @NonNull
  public final AppTextViewOpensansBold textGoogle;

  @NonNull
  public final AppTextViewOpensansBold textView;

  @NonNull
  public final AppTextViewOpensansBold textView1;

  @NonNull
  public final AppTextViewOpensansRegular tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvGuest;

  @NonNull
  public final AppTextViewOpensansSemiBold tvLoginWithFingerprint;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final TextView tvpassword;

  /**
   * Private, so bind is the only way to build a binding; it assigns the references exactly as it
   * receives them and performs no lookups or checks of its own, relying on bind to have rejected
   * any missing view first.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppTextViewOpensansBold btnExistingUser, @NonNull AppCompatImageView btnFacbook,
      @NonNull AppCompatImageView btnFacebook, @NonNull AppCompatImageView btnGoogle,
      @NonNull AppCompatImageView btnGoogleLogin, @NonNull AppTextViewOpensansBold btnGuestCheckout,
      @NonNull AppTextViewOpensansBold btnSignIn, @NonNull AppCompatImageView btnTwitter,
      @NonNull CardView cardEdit, @NonNull CardView cardEdit1, @NonNull CardView cardEditFacebook,
      @NonNull CardView cardGoogle, @NonNull EditText etGuestEmail,
      @NonNull EditText etSignInPassword, @NonNull EditText etSignInUserName,
      @NonNull AppTextViewOpensansBold guestCheckout, @NonNull ImageButton ibShowPassword,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llGuestCheckout,
      @NonNull ImageView loginClose, @NonNull LinearLayout loginFingerprint,
      @NonNull ImageView logo, @NonNull ViewPager photosViewpager,
      @NonNull ConstraintLayout rootview, @NonNull LinearLayout rvBottom,
      @NonNull LinearLayout rvBottomParent, @NonNull SwitchCompat switchSaveLogin,
      @NonNull LinearLayout tabLogin, @NonNull AppTextViewOpensansBold textFacebook,
      @NonNull AppTextViewOpensansBold textGoogle, @NonNull AppTextViewOpensansBold textView,
      @NonNull AppTextViewOpensansBold textView1, @NonNull AppTextViewOpensansRegular tvForgotPassword,
      @NonNull AppCompatTextView tvGuest, @NonNull AppTextViewOpensansSemiBold tvLoginWithFingerprint,
      @NonNull AppCompatTextView tvSignUp, @NonNull TextView tvpassword) {
    // Every field is final, so the references are fixed for the life of the binding; if the
    // layout's views are later removed or replaced, these fields still point at the original
    // objects.
    this.rootView = rootView;
    this.btnExistingUser = btnExistingUser;
    this.btnFacbook = btnFacbook;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnGuestCheckout = btnGuestCheckout;
    this.btnSignIn = btnSignIn;
    this.btnTwitter = btnTwitter;
    this.cardEdit = cardEdit;
    this.cardEdit1 = cardEdit1;
    this.cardEditFacebook = cardEditFacebook;
    this.cardGoogle = cardGoogle;
    this.etGuestEmail = etGuestEmail;
    this.etSignInPassword = etSignInPassword;
    this.etSignInUserName = etSignInUserName;
    this.guestCheckout = guestCheckout;
    this.ibShowPassword = ibShowPassword;
    this.linearLayout3 = linearLayout3;
    this.llGuestCheckout = llGuestCheckout;
    this.loginClose = loginClose;
    this.loginFingerprint = loginFingerprint;
    this.logo = logo;
    this.photosViewpager = photosViewpager;
    this.rootview = rootview;
    this.rvBottom = rvBottom;
    this.rvBottomParent = rvBottomParent;
    this.switchSaveLogin = switchSaveLogin;
    this.tabLogin = tabLogin;
    this.textFacebook = textFacebook;
    this.textGoogle = textGoogle;
    this.textView = textView;
    this.textView1 = textView1;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGuest = tvGuest;
    this.tvLoginWithFingerprint = tvLoginWithFingerprint;
    this.tvSignUp = tvSignUp;
    this.tvpassword = tvpassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, typed as ConstraintLayout rather than plain View, so
    // callers can use it directly as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated hierarchy without a parent, so the root's layout parameters are not
    // generated from any container; use the three-argument overload when a parent is available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters suited to
    // that parent for the root without adding it yet; attaching is done by hand below so that the
    // view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since it is dereferenced
    // here; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view is reported only once the root is
    // already in parent; the NullPointerException from bind then leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it; reaching
    // the return at the end of the block means every required view was found.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id of the
      // view that was just found missing, which the error message then resolves to a name.
      id = R.id.btn_existing_user;
      // findViewById checks the root itself and then its descendants and returns the first match,
      // so an id used twice in the layout binds to whichever view the search meets first. The
      // result is cast to the declared field type, so a view of an incompatible class under this
      // id throws ClassCastException here instead of breaking out.
      AppTextViewOpensansBold btnExistingUser = rootView.findViewById(id);
      if (btnExistingUser == null) {
        break missingId;
      }

      id = R.id.btn_facbook;
      AppCompatImageView btnFacbook = rootView.findViewById(id);
      if (btnFacbook == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      AppCompatImageView btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      AppCompatImageView btnGoogle = rootView.findViewById(id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_google_login;
      AppCompatImageView btnGoogleLogin = rootView.findViewById(id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btn_guest_checkout;
      AppTextViewOpensansBold btnGuestCheckout = rootView.findViewById(id);
      if (btnGuestCheckout == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      AppTextViewOpensansBold btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      AppCompatImageView btnTwitter = rootView.findViewById(id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.card_edit;
      CardView cardEdit = rootView.findViewById(id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.card_edit1;
      CardView cardEdit1 = rootView.findViewById(id);
      if (cardEdit1 == null) {
        break missingId;
      }

      id = R.id.card_edit_facebook;
      CardView cardEditFacebook = rootView.findViewById(id);
      if (cardEditFacebook == null) {
        break missingId;
      }

      id = R.id.card_google;
      CardView cardGoogle = rootView.findViewById(id);
      if (cardGoogle == null) {
        break missingId;
      }

      id = R.id.et_guest_email;
      EditText etGuestEmail = rootView.findViewById(id);
      if (etGuestEmail == null) {
        break missingId;
      }

      id = R.id.et_sign_in_password;
      EditText etSignInPassword = rootView.findViewById(id);
      if (etSignInPassword == null) {
        break missingId;
      }

      id = R.id.et_sign_in_user_name;
      EditText etSignInUserName = rootView.findViewById(id);
      if (etSignInUserName == null) {
        break missingId;
      }

      // guestCheckout (id guest_checkout) and btnGuestCheckout (id btn_guest_checkout) are
      // distinct views and must both exist in the layout.
      id = R.id.guest_checkout;
      AppTextViewOpensansBold guestCheckout = rootView.findViewById(id);
      if (guestCheckout == null) {
        break missingId;
      }

      id = R.id.ib_show_password;
      ImageButton ibShowPassword = rootView.findViewById(id);
      if (ibShowPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_guest_checkout;
      LinearLayout llGuestCheckout = rootView.findViewById(id);
      if (llGuestCheckout == null) {
        break missingId;
      }

      id = R.id.login_close;
      ImageView loginClose = rootView.findViewById(id);
      if (loginClose == null) {
        break missingId;
      }

      id = R.id.login_fingerprint;
      LinearLayout loginFingerprint = rootView.findViewById(id);
      if (loginFingerprint == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.photos_viewpager;
      ViewPager photosViewpager = rootView.findViewById(id);
      if (photosViewpager == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view bind was given; it is simply cast, and
      // this is the same cast passed as the constructor's first argument.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.rv_bottom;
      LinearLayout rvBottom = rootView.findViewById(id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_bottom_parent;
      LinearLayout rvBottomParent = rootView.findViewById(id);
      if (rvBottomParent == null) {
        break missingId;
      }

      id = R.id.switch_save_login;
      SwitchCompat switchSaveLogin = rootView.findViewById(id);
      if (switchSaveLogin == null) {
        break missingId;
      }

      id = R.id.tab_login;
      LinearLayout tabLogin = rootView.findViewById(id);
      if (tabLogin == null) {
        break missingId;
      }

      id = R.id.text_facebook;
      AppTextViewOpensansBold textFacebook = rootView.findViewById(id);
      if (textFacebook == null) {
        break missingId;
      }

      id = R.id.text_google;
      AppTextViewOpensansBold textGoogle = rootView.findViewById(id);
      if (textGoogle == null) {
        break missingId;
      }

      // textView and textView1 come from ids that differ only by the trailing digit, so renaming
      // one in the layout must be matched by its own lookup here.
      id = R.id.textView;
      AppTextViewOpensansBold textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppTextViewOpensansBold textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      AppTextViewOpensansRegular tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_guest;
      AppCompatTextView tvGuest = rootView.findViewById(id);
      if (tvGuest == null) {
        break missingId;
      }

      id = R.id.tvLoginWithFingerprint;
      AppTextViewOpensansSemiBold tvLoginWithFingerprint = rootView.findViewById(id);
      if (tvLoginWithFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      AppCompatTextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // Last lookup. If this succeeds, all 36 looked-up views plus the root are in hand and the
      // block falls through to construction.
      id = R.id.tvpassword;
      TextView tvpassword = rootView.findViewById(id);
      if (tvpassword == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and the root appears twice:
      // once as rootView for getRoot and once as rootview for the public field. Any view added to
      // the layout binding needs a field, a constructor parameter and a lookup, all kept in the
      // same order.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnExistingUser, btnFacbook,
          btnFacebook, btnGoogle, btnGoogleLogin, btnGuestCheckout, btnSignIn, btnTwitter, cardEdit,
          cardEdit1, cardEditFacebook, cardGoogle, etGuestEmail, etSignInPassword, etSignInUserName,
          guestCheckout, ibShowPassword, linearLayout3, llGuestCheckout, loginClose,
          loginFingerprint, logo, photosViewpager, rootview, rvBottom, rvBottomParent,
          switchSaveLogin, tabLogin, textFacebook, textGoogle, textView, textView1, tvForgotPassword,
          tvGuest, tvLoginWithFingerprint, tvSignUp, tvpassword);
    }
    // The resource name has the form package:type/entry, so a missing sign-in button is reported
    // as "com.lansanor.agilepro:id/btn_sign_in". Only the first missing view in lookup order is
    // ever reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding returned, so callers never
    // receive a partially filled binding; with a typical layout change, the message names the
    // first id in lookup order whose view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
