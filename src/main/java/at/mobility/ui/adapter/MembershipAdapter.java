/*
 * Lists memberships, each with a logo tinted in its provider's color. The adapter starts
 * read-only. After enableSelection, every bind shows a check mark for a membership with a name and
 * an add icon otherwise, and a row tap passes the membership to the Callback. Car2go memberships
 * also get a connection text and, when they have a name, their membership number.
 */
package at.mobility.ui.adapter;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mobility.data.TransportationResourceMapping;
import at.mobility.data.realm.model.Membership;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class MembershipAdapter extends BaseRealmListRecyclerViewAdapter<Membership> {

    /**
     * Both the adapter and its inner view holder read this flag. Nothing in this class sets it
     * back to true once enableSelection has run.
     */
    private boolean readOnly;
    private Callback callback;

    public interface Callback {
        void onMembershipSelected(Membership membership);
    }

    /**
     * callback is only invoked from a row tap, and only after enableSelection.
     */
    public MembershipAdapter(Callback callback) {
        this.callback = callback;
        readOnly = true;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MembershipViewHolder(parent);
    }

    public void enableSelection() {
        this.readOnly = false;
        // Rebinds every visible row so the selection icons appear right away.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MembershipViewHolder membershipHolder = (MembershipViewHolder) holder;
        Membership membership = getItem(position);
        if (membership == null) {
            return;
        }

        Drawable logoBackground = ContextCompat.getDrawable(membershipHolder.ivLogo.getContext(), R.drawable.imageview_round_corners);
        // SRC_ATOP paints the provider color over the non-transparent pixels of the rounded
        // background. The provider icon is then set as the image on top of it.
        logoBackground.setColorFilter(ContextCompat.getColor(membershipHolder.ivLogo.getContext(), TransportationResourceMapping.getColor(membership.getProvider2())), PorterDuff.Mode.SRC_ATOP);
        membershipHolder.ivLogo.setBackground(logoBackground);
        membershipHolder.ivLogo.setImageDrawable(ContextCompat.getDrawable(membershipHolder.ivLogo.getContext(), TransportationResourceMapping.getBigSubCategoryIcon(membership.getProvider2())));

        // In read-only mode the progress bar and both icons keep whatever visibility they already
        // have.
        if (!readOnly) {
            membershipHolder.progressBar.setVisibility(View.GONE);
            if (membership.hasName()) {
                membershipHolder.ivCheckMark.setVisibility(View.VISIBLE);
                membershipHolder.ivAdd.setVisibility(View.GONE);
            } else {
                membershipHolder.ivAdd.setVisibility(View.VISIBLE);
                membershipHolder.ivCheckMark.setVisibility(View.GONE);
            }
        }

        if (membership.isCar2go()) {
            // A named car2go membership shows its number in the user-name field. Otherwise that
            // field is set to empty text, so a recycled row shows no earlier number.
            if (membership.hasName()) {
                membershipHolder.tvConnectOrDisconnect.setText(R.string.membership_car2go_connected_description);
                membershipHolder.tvUserName.setText(membership.getMembershipNumber2());
            } else {
                membershipHolder.tvConnectOrDisconnect.setText(R.string.membership_car2go_not_connected_description);
                membershipHolder.tvUserName.setText("");
            }
        }
    }

    class MembershipViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.membership_item_imageview_logo)
        ImageView ivLogo;
        @Bind(R.id.membership_item_imageview_checkmark)
        ImageView ivCheckMark;
        @Bind(R.id.membership_item_imageview_add)
        ImageView ivAdd;
        @Bind(R.id.membership_item_textview)
        TextView tvConnectOrDisconnect;
        @Bind(R.id.membership_item_username_textview)
        TextView tvUserName;
        @Bind(R.id.membership_item_progressbar)
        ProgressBar progressBar;

        MembershipViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_membership_item);
        }

        @OnClick(R.id.membership_item_parent)
        void onMembershipClicked() {
            // getItem may return null for the tapped position; the tap is then ignored.
            if (!readOnly) {
                Membership membership = getItem(getAdapterPosition());
                if (membership != null) {
                    callback.onMembershipSelected(membership);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts exactly the items, so an empty list shows no rows and no empty-state row.
        return items.size();
    }
}
