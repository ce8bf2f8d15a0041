/*
 * A fragment that inflates the fragment_blank layout and takes two optional string arguments.
 * Instances come from newInstance, which delegates to the nested Companion to pack param1 and
 * param2 into an argument Bundle. onCreate then reads them back under the same keys.
 */
package com.lansanor.agilepro.view.fragments.orderhistory.orderdetailview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansanor.agilepro.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * A simple [Fragment] subclass.
 * Use the [BlankFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public final class BlankFragment extends Fragment {
    /**
     * The only Companion instance, built through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    private String param1;
    private String param2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Arguments are null when the fragment is constructed without newInstance, which leaves
        // both fields null.
        if (arguments != null) {
            this.param1 = arguments.getString("param1");
            this.param2 = arguments.getString("param2");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_blank, container, false);
    }

    public static final BlankFragment newInstance(String param1, String param2) {
        return Companion.newInstance(param1, param2);
    }


    public static final class Companion{
        private Companion() {
        }

        public final BlankFragment newInstance(String param1, String param2) {
            BlankFragment fragment = new BlankFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * Public entry to the private constructor; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
