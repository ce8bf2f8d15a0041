/*
 * Shows menu entries from a list that stays fixed after construction. Entries tagged "myaccount",
 * "myorders" or "mauctions" show a heading with an icon; any other entry shows only a subheading.
 * A tap on the subheading passes the entry's name and bound position to the menuclicklistener.
 * onCreateViewHolder stores each inflated row in the public view field, which getView reads and
 * onBindViewHolder passes along.
 */
package com.lansanor.agilepro.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansanor.agilepro.R;
import com.lansanor.agilepro.utils.Utilskotlin;
import com.lansanor.agilepro.view.models.menulistmodel;
import kotlin.Unit;
import com.dynatrace.android.callback.Callback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Custommenuadapter extends RecyclerView.Adapter<Custommenuadapter.ViewHolder> {
    /**
     * Final reference, read directly for the item count and for binding.
     */
    private final List<menulistmodel> mAddressList;
    private final Context mContext;
    /**
     * Read through the getter when a tap happens, so replacing it with setMenuclickobj also
     * affects rows already bound.
     */
    private menuclicklistener menuclickobj;

    public List<menulistmodel> getMAddressList() {
        return mAddressList;
    }

    public Context getMContext() {
        return mContext;
    }

    public menuclicklistener getMenuclickobj() {
        return menuclickobj;
    }

    public void setMenuclickobj(menuclicklistener menuclicklistener) {
        menuclickobj = menuclicklistener;
    }


    /**
     * Returns the row inflated most recently. Before any row is created it throws Kotlin's
     * UninitializedPropertyAccessException, so the return null is never reached.
     */
    public View getView() {
        View view = this.view;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        return null;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Overwritten by every onCreateViewHolder, so it holds only the latest inflated row.
     */
    public View view;

    public Custommenuadapter(List<menulistmodel> mAddressList, Context mContext, menuclicklistener menuclickobj) {


        this.mAddressList = mAddressList;
        this.mContext = mContext;
        this.menuclickobj = menuclickobj;

    }

    public int getItemCount() {
        return this.mAddressList.size();
    }

    public void onBindViewHolder(final ViewHolder myViewHolder, int listPosition) {


        // fit it into our xml
        myViewHolder.bindItems(mAddressList.get(listPosition), getView(), listPosition);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Set before the holder is built, so the getView call on the next line cannot throw.
        setView(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleviewmenu_adapterlayout, parent, false));

        return new ViewHolder(getView());
    }

    private Function2<? super String, ? super Integer, Unit> onItemClickaddress;

    public Function2<String, Integer, Unit> getOnItemClickaddress() {
        return (Function2<String, Integer, Unit>) onItemClickaddress;
    }

    public void setOnItemClickaddress(Function2<? super String, ? super Integer, Unit> onItemClickaddress) {
        this.onItemClickaddress = onItemClickaddress;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindItems(final menulistmodel objectmenu,
                              View views,
                              final int position) {

            final ImageView menuimage = (AppCompatImageView) itemView.findViewById(R.id.menuimage);
            final TextView menuhead = (AppCompatTextView) itemView.findViewById(R.id.menu_heading);
            final TextView menusubhead = (AppCompatTextView) itemView.findViewById(R.id.menu_subheading);
            // Tags are compared exactly and case-sensitively, so every entry's tag must be
            // non-null. "MyAccount", for example, falls through to the subheading style.
            if (objectmenu.getTag().equals("myaccount")) {
                menuhead.setVisibility(View.VISIBLE);
                menuimage.setVisibility(View.VISIBLE);
                menusubhead.setVisibility(View.GONE);
                Utilskotlin.Companion.setimagefromdrawable(getMContext(), R.drawable.ic_my_account, menuimage);
            } else if (objectmenu.getTag().equals("myorders")) {
                menuhead.setVisibility(View.VISIBLE);
                menuimage.setVisibility(View.VISIBLE);
                menusubhead.setVisibility(View.GONE);
                Utilskotlin.Companion.setimagefromdrawable(getMContext(), R.drawable.ic_my_order, menuimage);
            } else if (objectmenu.getTag().equals("mauctions")) {
                menuhead.setVisibility(View.VISIBLE);
                menuimage.setVisibility(View.VISIBLE);
                menusubhead.setVisibility(View.GONE);
                Utilskotlin.Companion.setimagefromdrawable(getMContext(), R.drawable.ic_manage_auction, menuimage);
            } else {
                // Untagged entries show only the subheading, with no icon.
                menuhead.setVisibility(View.GONE);
                menuimage.setVisibility(View.GONE);
                menusubhead.setVisibility(View.VISIBLE);
            }
            // Both texts get the name, and only the visible one shows it.
            menuhead.setText(objectmenu.getMenuname());
            menusubhead.setText(objectmenu.getMenuname());

            {
                // Only the subheading is clickable, so the three tagged entries, whose subheading
                // is hidden, report no taps through this listener. The position sent is the one
                // captured at bind time.
                menusubhead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Callback.onClick_ENTER(v);
                        try {
                            menuclicklistener menuclickobj = Custommenuadapter.this.getMenuclickobj();
                            if (menuclickobj != null) {
                                menuclickobj.applymenuclick(objectmenu.getMenuname(), position);
                            }
                        } finally {
                            Callback.onClick_EXIT();

                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the tapped entry's menu name and its position in the list.
     */
    public interface menuclicklistener {
        public void applymenuclick(String menuname, int pos);
    }
}
