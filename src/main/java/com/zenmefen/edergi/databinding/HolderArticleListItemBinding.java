/*
 * Binds the holder_article_list_item layout without the data binding runtime. It inflates the
 * layout, finds each of six child views by id under a MaterialCardView root, and keeps them in
 * final fields. A missing view stops the search at once and raises a NullPointerException naming
 * that id, so a broken layout fails at bind time rather than on first use. There is no dirty state
 * or rebind cycle; callers set view content directly.
 */
package com.zenmefen.edergi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenmefen.edergi.R;

public final class HolderArticleListItemBinding implements ViewBinding {

    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView summary;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final AppCompatTextView viewCount;
    private HolderArticleListItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
            @NonNull TextView date, @NonNull TextView header, @NonNull TextView name,
            @NonNull TextView summary, @NonNull ImageView thumbnail,
            @NonNull AppCompatTextView viewCount) {
        this.rootView = rootView;
        this.date = date;
        this.header = header;
        this.name = name;
        this.summary = summary;
        this.thumbnail = thumbnail;
        this.viewCount = viewCount;
    }
    @Override
    @NonNull
    public com.google.android.material.card.MaterialCardView getRoot() {
        // Returns the card view that bind cast the root to.
        return rootView;
    }
    @NonNull
    public static HolderArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root comes back detached and has no parent layout parameters.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static HolderArticleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching, so the view first gets the
        // parent's layout parameters and is added by hand below; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.holder_article_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind checks the children whether or not the view was attached.
        return bind(view);
    }

    @NonNull
    public static HolderArticleListItemBinding bind(@NonNull View rootView) {
        // Holds the id being checked, so after a break it names the first view that was not found.
        int id;
        // The lookups run in order; for example, if date and header exist but name is missing, id
        // is R.id.name when the block is left.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.view_count;
            AppCompatTextView viewCount = ViewBindings.findChildViewById(rootView, id);
            if (viewCount == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast requires the root itself to be a
            // MaterialCardView.
            return new HolderArticleListItemBinding((com.google.android.material.card.MaterialCardView) rootView, date,
                    header, name, summary, thumbnail, viewCount);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
