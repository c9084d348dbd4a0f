/*
 * Shows HTML text in a TextView, running Linkify over the raw markup before replacing the text
 * with its parsed HTML.
 */
package at.mobility.ui.util;

import android.text.Html;
import android.text.util.Linkify;
import android.widget.TextView;

public class TextViewUtil {

    public static void setHtmlText(TextView textView, String htmlText) {
        textView.setText(htmlText);
        Linkify.addLinks(textView, Linkify.ALL);
        textView.setText(Html.fromHtml(textView.getText().toString()));
    }
}
