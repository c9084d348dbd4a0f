/*
 * Gives each item except the last a bottom offset of space pixels.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import at.nextstop.graz.R;

/**
 * A vertical gap below every item but the last; R.dimen.space_s unless set.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The constructor reads this from R.dimen.space_s; setSpace changes it only for offsets
     * computed afterwards.
     */
    private int space;

    public SpaceItemDecoration(Context context) {
        space = context.getResources().getDimensionPixelSize(R.dimen.space_s);
    }

    public void setSpace(int px) {
        space = px;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the gap and position 4 does not.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
