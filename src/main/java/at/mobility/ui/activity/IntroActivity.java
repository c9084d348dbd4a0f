/*
 * Shows four introduction pages in a ViewPager, with a "page n | 4" label and a progress bar kept
 * in step with the selected page. onCreate sets the state for the first page, and onPageSelected
 * updates the label and progress and reports one analytics screen per page. The toolbar's
 * navigation arrow finishes the activity.
 */
package at.mobility.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import at.mobility.presenter.BaseActivity;
import at.mobility.ui.adapter.IntroAdapter;
import at.nextstop.graz.R;

import butterknife.Bind;
import butterknife.BindString;

/**
 * Shows the introduction pages of the app.
 *
 */
public class IntroActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindString(R.string.intro_page)
    String stringIntroPage;
    @Bind(R.id.intro_toolbar)
    Toolbar toolbar;
    @Bind(R.id.intro_pager)
    ViewPager viewPager;
    @Bind(R.id.intro_textView_pageNumber)
    TextView textViewPageNumber;
    @Bind(R.id.intro_progressBar)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_intro);

        this.toolbar.setTitle(getString(R.string.settings_item_intro));
        this.toolbar.setNavigationOnClickListener(this);

        // The page total of 4 is written literally here and in onPageSelected rather than read
        // from the adapter.
        this.viewPager.setAdapter(new IntroAdapter());
        this.viewPager.addOnPageChangeListener(this);

        // Sets the same state onPageSelected would produce for position 0, since the first page is
        // shown without that callback.
        this.textViewPageNumber.setText(this.stringIntroPage + " 1 | 4");
        this.progressBar.setMax(4);
        this.progressBar.setProgress(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.analytics.screen("help general").send();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 to 3 each report their own screen name; any other position falls back to
        // "help general", the same name onResume sends.
        switch (position) {
            case 0:
                this.analytics.screen("help general").send();
                break;
            case 1:
                this.analytics.screen("help station detail").send();
                break;
            case 2:
                this.analytics.screen("help map").send();
                break;
            case 3:
                this.analytics.screen("help licence").send();
                break;
            default:
                this.analytics.screen("help general").send();
                break;
        }
        // position is zero-based, so it is incremented before display: selecting index 2 shows
        // "... 3 | 4" and sets progress 3 of a maximum of 4.
        this.textViewPageNumber.setText(this.stringIntroPage + " " + (++position) + " | 4");
        this.progressBar.setProgress(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
