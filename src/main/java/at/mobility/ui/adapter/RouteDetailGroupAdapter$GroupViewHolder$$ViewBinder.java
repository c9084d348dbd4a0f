/*
 * Looks up each view that RouteDetailGroupAdapter.GroupViewHolder needs by its resource id inside
 * the source view, casts it to the field's type and stores it on the holder, then routes taps on
 * the header to the holder's onExpandClick. bind must run before the holder touches any of these
 * fields, because the holder's constructor and bind code use them directly. unbind sets the same
 * fields back to null so the holder stops referring to the views. The layout must contain every id
 * listed here, or binding fails with the quoted field description.
 */
package at.mobility.ui.adapter;

import android.view.View;

import at.nextstop.graz.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class RouteDetailGroupAdapter$GroupViewHolder$$ViewBinder<T extends RouteDetailGroupAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a view by id under source, failing with the quoted description
   * if it is missing. It then casts the view to the type of the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.routeDetailGroup_imageView_start, "field 'ivStart'");
    target.ivStart = finder.castView(view, R.id.routeDetailGroup_imageView_start, "field 'ivStart'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_textView_startDateTime, "field 'tvStartDateTime'");
    target.tvStartDateTime = finder.castView(view, R.id.routeDetailGroup_textView_startDateTime, "field 'tvStartDateTime'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_textView_duration, "field 'tvDuration'");
    target.tvDuration = finder.castView(view, R.id.routeDetailGroup_textView_duration, "field 'tvDuration'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_viewGroup_info, "field 'vgInfo'");
    target.vgInfo = finder.castView(view, R.id.routeDetailGroup_viewGroup_info, "field 'vgInfo'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_viewGroup_provider, "field 'vgProvider'");
    target.vgProvider = finder.castView(view, R.id.routeDetailGroup_viewGroup_provider, "field 'vgProvider'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_viewGroup_providerBuy, "field 'vgProviderBuy'");
    target.vgProviderBuy = finder.castView(view, R.id.routeDetailGroup_viewGroup_providerBuy, "field 'vgProviderBuy'");
    // viewLinePart1 is declared as a plain View, so it is stored without castView. viewLinePart2
    // and vTransfer below are handled the same way.
    view = finder.findRequiredView(source, R.id.routeDetailGroup_view_linePart1, "field 'viewLinePart1'");
    target.viewLinePart1 = view;
    view = finder.findRequiredView(source, R.id.routeDetailGroup_imageView_expandOrCollapse, "field 'ivExpandOrCollapse'");
    target.ivExpandOrCollapse = finder.castView(view, R.id.routeDetailGroup_imageView_expandOrCollapse, "field 'ivExpandOrCollapse'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_view_linePart2, "field 'viewLinePart2'");
    target.viewLinePart2 = view;
    view = finder.findRequiredView(source, R.id.routeDetailGroup_recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.routeDetailGroup_recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_imageView_destination, "field 'ivDestination'");
    target.ivDestination = finder.castView(view, R.id.routeDetailGroup_imageView_destination, "field 'ivDestination'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_textView_destinationDateTime, "field 'tvDestinationDateTime'");
    target.tvDestinationDateTime = finder.castView(view, R.id.routeDetailGroup_textView_destinationDateTime, "field 'tvDestinationDateTime'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_textView_destination, "field 'tvDestination'");
    target.tvDestination = finder.castView(view, R.id.routeDetailGroup_textView_destination, "field 'tvDestination'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_textView_end, "field 'tvEnd'");
    target.tvEnd = finder.castView(view, R.id.routeDetailGroup_textView_end, "field 'tvEnd'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_dashPathView_transfer, "field 'vTransfer'");
    target.vTransfer = view;
    // varainteA and varainteB are package-private in the holder, so this binder can set them only
    // because it sits in the same package.
    view = finder.findRequiredView(source, R.id.routeDetailGroup_westbahn_variant_a, "field 'varainteA'");
    target.varainteA = finder.castView(view, R.id.routeDetailGroup_westbahn_variant_a, "field 'varainteA'");
    view = finder.findRequiredView(source, R.id.routeDetailGroup_westbahn_variant_b, "field 'varainteB'");
    target.varainteB = finder.castView(view, R.id.routeDetailGroup_westbahn_variant_b, "field 'varainteB'");
    // The header is not kept in a field; it only receives the click. DebouncingOnClickListener
    // drops a click that follows another too closely, so a quick double tap cannot expand and
    // collapse the row at once.
    view = finder.findRequiredView(source, R.id.routeDetailGroup_viewGroup_header, "method 'onExpandClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onExpandClick();
        }
      });
  }

  /**
   * Nulls exactly the seventeen fields that bind sets. The header's click listener stays attached
   * to the view.
   */
  @Override public void unbind(T target) {
    target.ivStart = null;
    target.tvStartDateTime = null;
    target.tvDuration = null;
    target.vgInfo = null;
    target.vgProvider = null;
    target.vgProviderBuy = null;
    target.viewLinePart1 = null;
    target.ivExpandOrCollapse = null;
    target.viewLinePart2 = null;
    target.recyclerView = null;
    target.ivDestination = null;
    target.tvDestinationDateTime = null;
    target.tvDestination = null;
    target.tvEnd = null;
    target.vTransfer = null;
    target.varainteA = null;
    target.varainteB = null;
  }
}
