/*
 * Supplies the four intro pages of a ViewPager. instantiateItem inflates the layout picked for the
 * position, adds it to the container and returns the view itself as the page key. isViewFromObject
 * then compares by identity, and destroyItem removes that same view. The fourth page also loads a
 * fixed web page into its WebView.
 */
package at.mobility.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import at.nextstop.graz.R;

public class IntroAdapter extends PagerAdapter {

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        int layoutResId = getLayoutForPage(position);
        View layout = inflater.inflate(layoutResId, container, false);

        if (layoutResId == R.layout.view_intro_4) {
            WebView webView = (WebView) layout.findViewById(R.id.intro_webView);
            webView.loadUrl("http://intro.example/mobile/app/impressum.html");
        }

        container.addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        // This count must match the positions 0 to 3 that getLayoutForPage distinguishes.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Positions 1 to 3 map to layouts two to four, e.g. 3 gives view_intro_4. Position 0 and any
     * other value fall back to the first layout.
     */
    private int getLayoutForPage(int position) {
        int layotuId = R.layout.view_intro_1;
        switch (position) {
            case 1:
                layotuId = R.layout.view_intro_2;
                break;
            case 2:
                layotuId = R.layout.view_intro_3;
                break;
            case 3:
                layotuId = R.layout.view_intro_4;
                break;
        }
        return layotuId;
    }
}
