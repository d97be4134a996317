/*
 * View binding for the ringtone-choosing screen. inflate builds the layout without attaching it,
 * adds it to the parent only when asked, and then calls bind. bind looks up six required child
 * views by id and wraps them together with the root. If any lookup fails, bind throws with the
 * resource name of the first missing id, so the layout and this class must use the same ids.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.skei.spirit.R;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout frameContainer;

    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llBtn, @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
                       @NonNull TextView tvBack, @NonNull TextView actionText, @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.tvBack = tvBack;
        this.actionText = actionText;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // root equal to the inflated layout rather than the parent. bind needs this because it
        // casts that root to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_choose_ringtone, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the view that was not
        // found.
        int id;
        // The labelled block lets each missing view jump straight to the error path; reaching the
        // end of the block means every view was found.
        missingId:
        {
            id = R.id.ll_btn;
            // findChildViewById searches the root's descendants for the id and returns null when
            // no view has it.
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) {
                break missingId;
            }

            id = R.id.recycler_sound;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_choose_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = ViewBindings.findChildViewById(rootView, id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.ad_layout;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind must receive the layout's root view
            // and not one of its children.
            return new ListBinding((ConstraintLayout) rootView, llBtn, recyclerView, titleText,
                    tvBack, actionText, frameContainer);
        }
        // For example, if the view with R.id.tv_next is missing, the message ends with that id's
        // name in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
