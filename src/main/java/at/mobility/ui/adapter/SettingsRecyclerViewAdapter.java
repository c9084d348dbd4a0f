/*
 * Shows the settings menu in a RecyclerView, one row per ItemData, where each row's position also
 * selects an ItemData.ItemPos value. getItemViewType maps that value to a ViewType,
 * createItemViewHolder turns the type back into a welcome, section header or default holder, and
 * bindViewHolder fills it. The welcome and register rows depend on the user state from setUser,
 * which the Icepick helper saves and restores. Taps on default rows send that row's ItemData to
 * the SettingsCallback.
 */
package at.mobility.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.mobility.ui.settings.menuClean.domain.ItemData;
import at.mobility.util.Strings;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

public class SettingsRecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Package-private so the Icepick helper can save and restore these two fields. A user without a
     * name arrives here as null.
     */
    String userName = "";
    /**
     * Read at bind time; it switches the welcome text, the registration hint and the register row.
     */
    boolean userLoggedIn;

    private Context context;
    private ItemData[] items;
    private SettingsCallback callback;

    public SettingsRecyclerViewAdapter(Context context, SettingsCallback callback) {

        this.context = context;
        this.callback = callback;
    }

    public void setItems(ItemData[] items) {

        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * setItems must have been called before the RecyclerView asks for a count; an array of n
     * entries gives n rows.
     */
    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public int getItemViewType(int position) {

        int ret;

        // The position is used as an index into ItemPos, so items must follow ItemPos order and
        // have no more entries than ItemPos has values; the entry at position p is typed by
        // ItemPos.values()[p].
        ItemData.ItemPos pos = ItemData.ItemPos.values()[position];

        switch (pos)
        {
            case WELCOME:
                // INFORMATION is the only position shown as a section header; every position not
                // named here uses the default row.
                ret = ViewType.WELCOME.getValue();
                break;
            case INFORMATION:
                ret = ViewType.SECTION_HEADER.getValue();
                break;
            default:
                ret = ViewType.DEFAULT.getValue();
                break;
        }

        return ret;
    }


    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        BaseRecyclerViewHolder ret = null;

        // viewType is used as an ordinal, which works because each ViewType value equals its
        // declaration index (0, 1, 2). A value that differs from its index would build the wrong
        // holder.
        switch (ViewType.values()[viewType])
        {
            case WELCOME:
                ret = new ViewHolderWelcome(parent);
                break;
            case DEFAULT:
                ret = new ViewHolderDefault(parent);
                break;
            case SECTION_HEADER:
                ret = new ViewHolderSectionHeader(parent);
                break;
        }

        return ret;
    }

    /**
     * Dispatches on the holder class, which createItemViewHolder chose from the view type, so each
     * bind method can cast without checking.
     */
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {

        if (holder instanceof ViewHolderWelcome)
        {
            bindWelcome(holder, position);
        }
        else if (holder instanceof ViewHolderDefault)
        {
            bindDefault(holder, position);
        }
        else if (holder instanceof ViewHolderSectionHeader)
        {
            bindSectionHeader(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    private void bindDefault(BaseRecyclerViewHolder holder, int position)
    {
        ViewHolderDefault h = (ViewHolderDefault)holder;

        int bPadding;

        // show "register" for non logged user
        if (ItemData.ItemPos.values()[position] == ItemData.ItemPos.REGISTER_OR_ACCOUNT &&
                !this.userLoggedIn)
        {
            h.textView.setText(R.string.settings_tab_register);
            h.textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_settings_user, 0, 0, 0);
            // 32dp converted to pixels for this display; at a density of 2.0 this gives 64 px of
            // bottom padding.
            bPadding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, this.context.getResources().getDisplayMetrics()));
        }
        else
        {
            h.textView.setText(items[position].getTitle());
            h.textView.setCompoundDrawablesWithIntrinsicBounds(items[position].getLeftIcon(), 0, items[position].getRightIcon(), 0);
            // Other rows use their top padding as the bottom padding, which also undoes the larger
            // register padding when a recycled holder is reused.
            bPadding = h.textView.getPaddingTop();
        }
        // Only the bottom padding changes; left, top and right stay as they are.
        h.textView.setPadding(h.textView.getPaddingLeft(), h.textView.getPaddingTop(), h.textView.getPaddingRight(), bPadding);
    }

    private void bindSectionHeader(BaseRecyclerViewHolder holder, int position)
    {
        ViewHolderSectionHeader h = (ViewHolderSectionHeader)holder;
        // Only the compound icons are set from the item here.
        h.textView.setCompoundDrawablesWithIntrinsicBounds(items[position].getLeftIcon(), 0, items[position].getRightIcon(), 0);
    }

    private void bindWelcome(BaseRecyclerViewHolder holder, int position)
    {
        ViewHolderWelcome h = (ViewHolderWelcome)holder;

        // if user is logged in, print the welcome string with the user name
        h.textViewHello.setCompoundDrawablesWithIntrinsicBounds(items[position].getLeftIcon(), 0, items[position].getRightIcon(), 0);


        // The named greeting needs both a logged-in user and a non-empty name; a logged-in user
        // with an empty name gets the generic greeting.
        if (this.userLoggedIn && Strings.isNotEmpty(this.userName))
        {
            h.textViewHello.setText(R.string.settings_tab_hello);
            h.textViewName.setText(this.userName + "!");
        }
        else
        {
            h.textViewHello.setText(R.string.settings_tab_hey_there);
            h.textViewName.setText(R.string.settings_tab_welcome);
        }

        h.textViewName.setCompoundDrawablesWithIntrinsicBounds(items[position].getLeftIcon(), 0, items[position].getRightIcon(), 0);

        // GONE removes the hint's space for logged-in users.
        h.textViewRegistrationHint.setVisibility(this.userLoggedIn ? View.GONE : View.VISIBLE);
        h.textViewRegistrationHint.setCompoundDrawablesWithIntrinsicBounds(items[position].getLeftIcon(), 0, items[position].getRightIcon(), 0);
    }

    /**
     * getItemViewType reports these numbers to RecyclerView, which passes them back as viewType to
     * createItemViewHolder.
     */
    private enum ViewType {
        WELCOME(0), DEFAULT(1), SECTION_HEADER(2);

        private final int value;

        ViewType(int value) {
            this.value = value;
        }

        int getValue() {
            return this.value;
        }
    }

    class ViewHolderWelcome extends BaseRecyclerViewHolder {

        @Bind({R.id.settingsItem_textView_hello})
        TextView textViewHello;
        @Bind({R.id.settingsItem_textView_name})
        TextView textViewName;
        @Bind({R.id.settingsItem_textView_RegistrationHint})
        TextView textViewRegistrationHint;

        ViewHolderWelcome(ViewGroup parent) {
            super(parent, R.layout.view_settings_item_welcome);
        }
    }

    class ViewHolderDefault extends BaseRecyclerViewHolder {

        @Bind({R.id.settings_item_parent})
        LinearLayout linearLayout;


        @Bind({R.id.settingsItem_textView})
        TextView textView;

        ViewHolderDefault(ViewGroup parent) {
            super(parent, R.layout.view_settings_item_default);
        }

        @OnClick(R.id.settings_item_parent)
        void onClick() {
            int position = getAdapterPosition();
            // NO_POSITION is reported for a holder removed from the adapter or not yet laid out;
            // returning here keeps -1 from being used as an index into items.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            SettingsRecyclerViewAdapter.this.callback.onItemClicked(SettingsRecyclerViewAdapter.this.items[position]);
        }
    }

    class ViewHolderSectionHeader extends BaseRecyclerViewHolder {

        @Bind({R.id.settingsItem_textView})
        TextView textView;

        ViewHolderSectionHeader(ViewGroup parent) {
            super(parent, R.layout.view_settings_item_header);
        }
    }

    /**
     * Does not refresh the list; the new state shows once the rows bind again, for example after
     * setItems.
     */
    public void setUser(boolean isLogged, String userName)
    {
        this.userLoggedIn = isLogged;
        this.userName = userName;
    }

    public interface SettingsCallback {
        void onItemClicked(ItemData item);
    }
}
