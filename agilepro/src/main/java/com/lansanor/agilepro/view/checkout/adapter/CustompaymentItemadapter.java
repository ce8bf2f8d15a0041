/*
 * Lists saved payment methods as selectable cards in a RecyclerView, with each row built from
 * customcreditcardlayout. Binding picks a logo from the item's card type code and tints the card
 * light_green when the item is selected, white otherwise. It then switches between a card layout
 * (masked last digits, name on card, edit link) and a wallet layout (wallet logo and label). A tap
 * on the card reports the Payments item and its position through onItemClickpayments, and a tap on
 * the edit link reports the position through onItemClickEdit. Either callback may be left null,
 * and a tap then does nothing. updatePaymentListData swaps in a new list and rebinds every row.
 */
package com.lansanor.agilepro.view.checkout.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.checkout.model.CartResponsePojo.Payments;
import com.lansanor.agilepro.view.checkout.shoppingcart.ShoppingCart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CustompaymentItemadapter extends RecyclerView.Adapter<CustompaymentItemadapter.ViewHolder> {
    /**
     * Backing list for the count and for binding. setUserList and updatePaymentListData replace it
     * as a whole, and only the latter notifies the RecyclerView.
     */
    private List<Payments> userList;
    /**
     * Row view inflated most recently by onCreateViewHolder. The ViewHolder constructor looks up
     * its widgets through it, and onBindViewHolder passes it to bindItems.
     */
    public View view;
    /**
     * Card-tap callback that receives the bound Payments item and its position. It may be null, in
     * which case the tap is ignored.
     */
    private Function2<? super Payments, ? super Integer, Unit> onItemClickpayments;
    /**
     * Edit-tap callback that receives only the row position. It may be null, in which case the tap
     * is ignored.
     */
    private Function1<? super Integer, Unit> onItemClickEdit;
    private boolean ispaypalshow;

    public CustompaymentItemadapter(List<Payments> userList) {
        super();
        Intrinsics.checkNotNullParameter(userList, "userList");
        this.userList = userList;
    }

    public final boolean getIspaypalshow() {
        return ispaypalshow;
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public final Function1<Integer, Unit> getOnItemClickEdit() {
        return (Function1<Integer, Unit>) onItemClickEdit;
    }

    public final Function2<Payments, Integer, Unit> getOnItemClickpayments() {
        return (Function2<Payments, Integer, Unit>) onItemClickpayments;
    }

    public final List<Payments> getUserList() {
        return userList;
    }

    public final View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public final void setIspaypalshow(boolean ispaypalshow) {
        this.ispaypalshow = ispaypalshow;
    }

    public final void setOnItemClickEdit(Function1<? super Integer, Unit> onItemClickEdit) {
        this.onItemClickEdit = onItemClickEdit;
    }

    public final void setOnItemClickpayments(Function2<? super Payments, ? super Integer, Unit> onItemClickpayments) {
        this.onItemClickpayments = onItemClickpayments;
    }

    /**
     * Replaces the list without notifying the RecyclerView, so rows already on screen keep showing
     * the old data until something triggers a rebind.
     */
    public final void setUserList(List<Payments> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.userList = list;
    }

    public final void setView(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.view = view;
    }

    /**
     * Swaps the backing list and calls notifyDataSetChanged, so every visible row is rebound
     * against the new list and getItemCount reflects its size.
     */
    public final void updatePaymentListData(List<Payments> list) {
        Intrinsics.checkNotNullParameter(list, "userList");
        this.userList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customcreditcardlayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…ardlayout, parent, false)");
        // The row has to be stored before the ViewHolder is built, because the ViewHolder
        // constructor finds its widgets through getView(). Building the holder first would look
        // them up in the previous row, or throw on the very first row.
        setView(view);
        return new ViewHolder(getView());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // using position for data binding with our view holder
        holder.bindItems(userList.get(position), getView(), position);
    }

    /**
     * Every position reports the same layout id as its view type, so all rows share one pool of
     * recycled holders.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.customcreditcardlayout;
    }

    public final void updatenotifypaypal(boolean isshow) {
    }

    public final class ViewHolder extends RecyclerView.ViewHolder  {

        /**
         * Widget references are looked up once in the constructor and reused on every bind. The
         * getters and setters below let callers read or replace them.
         */
        private AppCompatImageView imageview;
        private AppCompatImageView imageviewpaypal;
        private AppCompatImageView imageviewpaypal1;

        public final CardView getCarview() {
            return this.carview;
        }

        public final ConstraintLayout getConstrainimage() {
            return this.constrainimage;
        }

        public final LinearLayout getConstrainimage1() {
            return this.constrainimage1;
        }

        public final AppCompatImageView getImageview() {
            return this.imageview;
        }

        public final AppCompatImageView getImageviewpaypal() {
            return this.imageviewpaypal;
        }

        public final AppCompatImageView getImageviewpaypal1() {
            return this.imageviewpaypal1;
        }

        public final AppCompatTextView getTv_cardName() {
            return this.tv_cardName;
        }

        public final AppCompatTextView getTv_cardName_payals() {
            return this.tv_cardName_payals;
        }

        public final AppCompatTextView getTv_cardName_payals1() {
            return this.tv_cardName_payals1;
        }

        public final AppCompatTextView getTv_carnumber() {
            return this.tv_carnumber;
        }

        public final AppCompatTextView getTv_payment_edit() {
            return this.tv_payment_edit;
        }

        public final void setCarview(CardView carview) {
            this.carview = carview;
        }

        public final void setConstrainimage(ConstraintLayout constrainimage) {
            this.constrainimage = constrainimage;
        }

        public final void setConstrainimage1(LinearLayout constrainimage1) {
            this.constrainimage1 = constrainimage1;
        }

        public final void setImageview(AppCompatImageView imageview) {
            this.imageview = imageview;
        }

        public final void setImageviewpaypal(AppCompatImageView imageviewpaypal) {
            this.imageviewpaypal = imageviewpaypal;
        }

        public final void setImageviewpaypal1(AppCompatImageView imageviewpaypal1) {
            this.imageviewpaypal1 = imageviewpaypal1;
        }

        public final void setTv_cardName(AppCompatTextView tv_cardName) {
            this.tv_cardName = tv_cardName;
        }

        public final void setTv_cardName_payals(AppCompatTextView tv_cardName_payals) {
            this.tv_cardName_payals = tv_cardName_payals;
        }

        public final void setTv_cardName_payals1(AppCompatTextView tv_cardName_payals1) {
            this.tv_cardName_payals1 = tv_cardName_payals1;
        }

        public final void setTv_carnumber(AppCompatTextView tv_carnumber) {
            this.tv_carnumber = tv_carnumber;
        }

        public final void setTv_payment_edit(AppCompatTextView tv_payment_edit) {
            this.tv_payment_edit = tv_payment_edit;
        }

        private AppCompatTextView tv_carnumber;
        private AppCompatTextView tv_cardName;
        private AppCompatTextView tv_cardName_payals;
        private AppCompatTextView tv_cardName_payals1;
        private CardView carview;
        private AppCompatTextView tv_payment_edit;
        private ConstraintLayout constrainimage;
        private LinearLayout constrainimage1;

        /**
         * Each widget is looked up in the adapter's current view, which onCreateViewHolder sets to
         * this holder's row just before calling this constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            imageview = getView().findViewById(R.id.imageview);
            imageviewpaypal = getView().findViewById(R.id.iv_paypal);
            imageviewpaypal1 = getView().findViewById(R.id.iv_paypal1);
            constrainimage = getView().findViewById(R.id.constrainimage);
            constrainimage1 = getView().findViewById(R.id.constrainimage1);
            tv_carnumber = getView().findViewById(R.id.tv_carnumber);
            tv_cardName = getView().findViewById(R.id.tv_cardName);
            tv_cardName_payals = getView().findViewById(R.id.tv_cardName_paypal);
            tv_cardName_payals1 = getView().findViewById(R.id.tv_cardName_paypal1);
            carview = getView().findViewById(R.id.cardview);
            tv_payment_edit = getView().findViewById(R.id.tv_payment_edit);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

        }

        /**
         * Binds the item at position i. The item is read again from getUserList() rather than
         * taken from the list argument, and is held in a Ref.ObjectRef so the click lambda below
         * can capture it.
         */
        public final void bindItems(Payments list, View views, int i) {
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(views, "views");
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = getUserList().get(i);
            // The logo is chosen by exact, case-sensitive match on the card type code. The four
            // card codes draw into imageview, and the three wallet codes draw into
            // imageviewpaypal1. A code that matches none of them, for example one that differs
            // only in letter case, leaves whatever image the recycled row showed before.
            if (((Payments)objectRef.element).getCardTypeCode().equals("Visa")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.visa, imageview);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("Master Card")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.mastercard, imageview);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("Amex")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.amex, imageview);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("Discover")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.discover, imageview);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("paypal")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.ic_paypal, imageviewpaypal1);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("AmazonPay")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.ic_amazon_pay_svg, imageviewpaypal1);
            } else if (((Payments)objectRef.element).getCardTypeCode().equals("Gpay")) {
                Utilskotlin.Companion.setimagefrombimap(ShoppingCart.Companion.getIntanse(), R.drawable.gpay_icon, imageviewpaypal1);
            }
            // Selection is shown only through the card background colour. The null checks let
            // binding go on if the row has no cardview.
            if (((Payments)objectRef.element).getIsselected()) {
                CardView cardView = carview;
                if (cardView != null) {
                    cardView.setCardBackgroundColor(getView().getResources().getColor(R.color.light_green));
                }
            } else {
                CardView cardView = carview;
                if (cardView != null) {
                    cardView.setCardBackgroundColor(getView().getResources().getColor(R.color.white));
                }
            }
            // Any code other than the three wallet codes takes the card branch, including one that
            // matches no logo above. Such a row still shows masked digits, the name on the card
            // and the edit link.
            if (!((Payments)objectRef.element).getCardTypeCode().equals("paypal")
                    && !((Payments)objectRef.element).getCardTypeCode().equals("AmazonPay")
                    && !((Payments)objectRef.element).getCardTypeCode().equals("Gpay")) {
                this.constrainimage.setVisibility(View.VISIBLE);
                this.constrainimage1.setVisibility(View.GONE);
                this.tv_cardName_payals1.setVisibility(View.GONE);
                this.imageviewpaypal1.setVisibility(View.GONE);
                this.tv_carnumber.setVisibility(View.VISIBLE);
                this.tv_cardName.setVisibility(View.VISIBLE);
                this.imageview.setVisibility(View.VISIBLE);
                this.tv_cardName_payals.setVisibility(View.GONE);
                this.tv_payment_edit.setVisibility(View.VISIBLE);
                this.imageviewpaypal.setVisibility(View.GONE);
                // Only the last digits are shown, after a fixed XXXX prefix. For example, last
                // digits 4242 display as XXXX 4242.
                this.tv_carnumber.setText("XXXX " + ((Payments)objectRef.element).getLastCardsDigits());
                this.tv_cardName.setText(((Payments)objectRef.element).getNameOnCard());
            } else {
                // Wallet rows hide the card number, the name and the edit link. Because
                // tv_payment_edit is GONE, onItemClickEdit cannot be reached by tapping these
                // rows.
                this.constrainimage.setVisibility(View.GONE);
                this.constrainimage1.setVisibility(View.VISIBLE);
                this.tv_carnumber.setVisibility(View.GONE);
                this.tv_cardName.setVisibility(View.GONE);
                this.tv_cardName_payals1.setVisibility(View.VISIBLE);
                this.imageviewpaypal1.setVisibility(View.VISIBLE);
                this.imageview.setVisibility(View.GONE);
                this.tv_payment_edit.setVisibility(View.GONE);
                Log.d("paypal", ((Payments)objectRef.element).getCardTypeCode());
                // The label is set in two steps. The first if sets paypalstring for its code and
                // amazonstring for the other two wallet codes, and the check below then replaces
                // that text with gpaystring for its own code.
                if (((Payments)objectRef.element).getCardTypeCode().equals("paypal")) {
                    this.tv_cardName_payals1.setText(ShoppingCart.Companion.getIntanse().getString(R.string.paypalstring));
                }
                else {
                    this.tv_cardName_payals1.setText(ShoppingCart.Companion.getIntanse().getString(R.string.amazonstring));
                }
                if (((Payments)objectRef.element).getCardTypeCode().equals("Gpay")) {
                    this.tv_cardName_payals1.setText(ShoppingCart.Companion.getIntanse().getString(R.string.gpaystring));

                }
            }

            // The card is assigned to a FrameLayout variable, its superclass, only to attach the
            // listener. Each bind sets a new listener that reports the item captured above
            // together with position i.
            FrameLayout carview = this.carview;
            carview.setOnClickListener(v -> {
                    Function2<Payments, Integer, Unit> onItemClickpayments = getOnItemClickpayments();
                    if (onItemClickpayments != null) {
                        onItemClickpayments.invoke((Payments)objectRef.element, i);
                    }
                });
            AppCompatTextView tv_payment_edit = this.tv_payment_edit;
            // Edit taps report only the position, so the callback has to look up the item in
            // getUserList() itself.
            tv_payment_edit.setOnClickListener(v -> {
                    Function1<Integer, Unit> onItemClickEdit = getOnItemClickEdit();
                    if (onItemClickEdit != null) {
                        onItemClickEdit.invoke(i);
                    }
                });
        }
    }


}
