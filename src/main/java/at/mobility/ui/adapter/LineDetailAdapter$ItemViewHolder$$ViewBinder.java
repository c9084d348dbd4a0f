/*
 * Binds the four view fields of the line-detail item holder. bind looks each id up as a required
 * view in the row, casts it to the field's type and stores it. unbind sets the same fields back to
 * null.
 */
package at.mobility.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import at.nextstop.graz.R;

import butterknife.ButterKnife;

public class LineDetailAdapter$ItemViewHolder$$ViewBinder<T extends LineDetailAdapter.ItemViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is not found in the row.
    view = finder.findRequiredView(source, R.id.lineDetailItem_textView_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.lineDetailItem_textView_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.lineDetailItem_textView_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.lineDetailItem_textView_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.lineDetailItem_imageView_circle, "field 'ivCircle'");
    target.ivCircle = finder.castView(view, R.id.lineDetailItem_imageView_circle, "field 'ivCircle'");
    view = finder.findRequiredView(source, R.id.lineDetailItem_view_line2, "field 'vLine2'");
    // vLine2 is typed as a plain View, so it is stored without a cast.
    target.vLine2 = view;
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
    target.tvName = null;
    target.ivCircle = null;
    target.vLine2 = null;
  }
}
