/*
 * Shows quick links in a list where any link that has a title can be swiped left to delete it. A
 * red backdrop and a hint text are painted during the swipe, and red also fills the gap while
 * neighbouring rows animate. Deletion is staged: a swipe records the link's title in
 * pendingDeletes, tells the callback, and redraws that row red with its texts hidden. While any
 * delete is pending, swiping and clicking are disabled until setLinks replaces the data or
 * clearPending empties the list. setLinks must run before rows are bound, swiped or clicked,
 * because pendingDeletes is created there.
 */
package at.mobility.ui.settings.quicklinks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import at.mobility.data.QuickLinkUtil;
import at.mobility.data.model.QuickLink;
import at.mobility.ui.adapter.BaseRecyclerViewAdapter;
import at.mobility.ui.adapter.BaseRecyclerViewHolder;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

class SettingsQuickLinkAdapter extends BaseRecyclerViewAdapter {

    /**
     * Used for the pending row colour and for the swipe and decoration resources. bindItem reads
     * the row's own context for its other resources.
     */
    private Context context;
    /**
     * Null until setLinks is called; getItemCount then reports 0.
     */
    private List<QuickLink> links;

    private Callback callback;
    /**
     * Holds titles, not positions, of swiped links. Because matching is by title, two links with
     * the same title would both show as pending.
     */
    private List<String> pendingDeletes;

    SettingsQuickLinkAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return links == null ? 0 : links.size();
    }

    /**
     * Keeps the link in the list and changes only its row: the row stays in place, drawn red,
     * until new links are set.
     */
    private void removeItem(int position) {
        QuickLink link = links.get(position);
        pendingDeletes.add(link.getTitle());
        callback.onLinkRemoved(link);

        // Rebinding the swiped row lets bindItem find its title in pendingDeletes and draw the
        // pending state.
        notifyItemChanged(position);
    }

    private boolean hasPendingDeletes() {
        return !pendingDeletes.isEmpty();
    }

    public void bindItem(BaseRecyclerViewHolder holder, int position) {
        // A position at or past the count is logged and skipped instead of throwing.
        if (position >= getItemCount()) {
            Timber.d("Item position out of bounds: %d", position);
            return;
        }
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Context context = holder.itemView.getContext();
        QuickLink link = links.get(position);
        // A row is in pending state when its title has been swiped away.
        boolean undoOn = pendingDeletes.contains(link.getTitle());

        Drawable icon;
        if (undoOn) {
            icon = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_place_transparent, null);

        } else {
            // The flag passed to getIcon is true for links whose title is non-empty.
            boolean isPending = !link.isTitleEmpty();
            icon = QuickLinkUtil.getIcon(link.getIcon(), isPending, context);
        }

        viewHolder.mImageViewIcon.setImageDrawable(icon);
        String title = link.getDescription();
        viewHolder.mTextViewTitle.setText(title);
        String subText;

        // A link without a title gets a prompt as its subtext, chosen by icon type: home, work or
        // place. Any other type falls back to the place prompt.
        if (link.isTitleEmpty()) {
            int res;
            switch (link.getIcon()) {
                case HOME:
                    res = R.string.settings_tab_quicklinks_add_home;
                    break;
                case WORK:
                    res = R.string.settings_tab_quicklinks_add_work;
                    break;
                case PLACE:
                    res = R.string.settings_tab_quicklinks_add_place;
                    break;
                default:
                    Timber.d("Unexpected icon type");
                    res = R.string.settings_tab_quicklinks_add_place;
                    break;
            }
            subText = context.getResources().getString(res);
        } else {
            // A link with a title shows its location's name instead.
            subText = link.getLocation().getName();
        }
        viewHolder.mTextViewSubText.setText(subText);

        // A pending row hides both texts and shows a transparent icon on a red background,
        // matching the swipe backdrop. The undo view stays hidden in every state.
        viewHolder.mTextViewTitle.setVisibility(undoOn ? View.GONE : View.VISIBLE);
        viewHolder.mTextViewSubText.setVisibility(undoOn ? View.GONE : View.VISIBLE);
        viewHolder.mTextViewUndo.setVisibility(View.GONE);
        viewHolder.itemView.setBackgroundColor(undoOn ? ContextCompat.getColor(this.context, R.color.valerias_red) : Color.WHITE);
    }

    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent);
    }

    ItemTouchHelper createSwipeHelper() {
        // Drag flags are 0 and the only swipe direction is LEFT.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            // The backdrop, margin and paint are created once per helper and reused on every draw
            // frame.
            Drawable background = new ColorDrawable(ContextCompat.getColor(context, R.color.valerias_red));

            int margin = (int) context.getResources().getDimension(R.dimen.space_border_8);

            Paint paint = new Paint();
            // 16sp converted to pixels for the display; for example, 32 px when the scaled density
            // is 2.0.
            final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false rejects any move, which cannot start anyway with drag disabled.
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int position = viewHolder.getAdapterPosition();
                // Returning 0 disables swiping for this row. That happens for an invalid position,
                // for any pending delete in the list, and for a link without a title.
                if (position < 0) {
                    Timber.d("Unexpected adapter position %d", position);
                    return 0;
                }
                final SettingsQuickLinkAdapter adapter = (SettingsQuickLinkAdapter) recyclerView.getAdapter();
                // One pending delete blocks swiping on every row, so at most one title can be
                // pending at a time.
                final boolean pendingRemoval = adapter.hasPendingDeletes();

                if (pendingRemoval) {
                    return 0;
                }
                QuickLink link = links.get(position);

                if (link.isTitleEmpty()) {
                    return 0;
                }

                // Otherwise the LEFT direction given to the constructor applies.
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                final int position = viewHolder.getAdapterPosition();
                // The position can be negative when the row's data changed or was removed before
                // the swipe ended.
                if (position < 0) {
                    Timber.d("Invalid swipe position %d", position);
                    return;
                }

                removeItem(position);
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;

                // A row with no adapter position is skipped entirely, so neither the backdrop nor
                // the default translation is drawn for it.
                if (viewHolder.getAdapterPosition() == -1) {
                    return;
                }

                // draw red background
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                // dX is negative during a left swipe, so the bounds cover the uncovered strip:
                // with right at 1080 and dX at -300, they span x from 780 to 1080.
                background.draw(c);
                // draw delete text
                paint.setColor(Color.WHITE);
                paint.setTextSize(textSize);
                // Right alignment makes drawText's x the right edge of the text, placed one margin
                // in from the row's right side.
                paint.setTextAlign(Paint.Align.RIGHT);

                Rect bounds = new Rect();
                String text = context.getResources().getString(R.string.quicklink_delete_hint);
                paint.getTextBounds(text, 0, text.length(), bounds);
                float availableHeight = itemView.getBottom() - itemView.getTop();
                // The baseline sits at half of the row height plus half of the text height. For a
                // 100 px row with 20 px text bounds, the offset is 60, so the text spans 40 to 60
                // around the centre at 50.
                float centerOffsetHeight = (bounds.height() + availableHeight) * 0.5f;

                c.drawText(text, itemView.getRight() - margin, itemView.getTop() + centerOffsetHeight, paint);

                // super applies the swipe translation to the row, which is then drawn over the
                // backdrop painted here.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };

        return new ItemTouchHelper(simpleItemTouchCallback);
    }

    RecyclerView.ItemDecoration createDecoration() {
        // Fills with red the gap left by a removed row while the item animator runs, by locating
        // the rows animating toward that gap.
        return new RecyclerView.ItemDecoration() {

            Drawable background = new ColorDrawable(ContextCompat.getColor(context, R.color.valerias_red));

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

                // while the item animator is running, draw under the items moving up or down
                if (parent.getItemAnimator().isRunning()) {
                    View lastViewComingDown = null;
                    View firstViewComingUp = null;

                    // find the first view coming up from below and the last view going down,
                    // then draw the red background in between
                    int left = 0;
                    int right = parent.getWidth();

                    final int childCount = parent.getLayoutManager().getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getLayoutManager().getChildAt(i);
                        // A negative translationY means the child is drawn above its laid-out
                        // place and is moving down; the last such child bounds the gap from above.
                        if (child.getTranslationY() < 0) {
                            // view is coming down
                            lastViewComingDown = child;
                        } else if (child.getTranslationY() > 0) {
                            // view is coming up from below and we set it once
                            if (firstViewComingUp == null) {
                                firstViewComingUp = child;
                            }
                        }
                    }

                    // If no child is translated, top and bottom stay 0 and the drawn rectangle is
                    // empty.
                    int top = 0;
                    int bottom = 0;

                    // Gap edges use drawn positions, which are layout edge plus translation.
                    // Example: a bottom of 500 with translationY -100 gives top 400. When only one
                    // side is moving, the other edge is that view's laid-out edge.
                    if (lastViewComingDown != null && firstViewComingUp != null) {
                        // views are coming down AND going up to fill the void
                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
                    } else if (lastViewComingDown != null) {
                        // views are going down to fill the void
                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        bottom = lastViewComingDown.getBottom();
                    } else if (firstViewComingUp != null) {
                        // views are coming up into the void
                        top = firstViewComingUp.getTop();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();
                    }

                    background.setBounds(left, top, right, bottom);
                    background.draw(c);

                }
                // super is called whether or not the animator is running.
                super.onDraw(c, parent, state);
            }
        };
    }

    /**
     * Replaces the list and starts a fresh, empty pending list, which re-enables swiping and
     * clicking; every row is then rebound.
     */
    public void setLinks(List<QuickLink> links) {
        this.links = links;
        this.pendingDeletes = new ArrayList<>();
        this.notifyDataSetChanged();
    }

    /**
     * Empties the pending titles without notifying the list, so red rows keep their look until
     * they are rebound, while swipes and clicks work again at once.
     */
    public void clearPending() {
        this.pendingDeletes.clear();
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        bindItem((BaseRecyclerViewHolder) holder, position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * onLinkRemoved fires at swipe time, while the row is still shown in its pending state.
     */
    public interface Callback {
        void onLinkSelected(QuickLink link);

        void onLinkRemoved(QuickLink link);
    }

    public class ItemViewHolder extends BaseRecyclerViewHolder {

        @Bind(R.id.settings_quicklink_item_icon)
        ImageView mImageViewIcon;

        @Bind(R.id.settings_quicklink_item_title)
        TextView mTextViewTitle;

        @Bind(R.id.settings_quicklink_item_subtext)
        TextView mTextViewSubText;
        @Bind(R.id.settings_quicklink_item_undo)
        TextView mTextViewUndo;

        public ItemViewHolder(ViewGroup parent) {
            super(parent, R.layout.view_settings_quicklink_item);

        }

        @OnClick(R.id.settings_quicklink_item)
        void onQuickLinkClick() {

            // Ignores clicks on rows without a valid position, and every click while a delete is
            // pending.
            if (getAdapterPosition() < 0) {
                return;
            }

            if (hasPendingDeletes()) {
                return;
            }

            QuickLink link = links.get(getAdapterPosition());
            callback.onLinkSelected(link);
        }

    }
}
