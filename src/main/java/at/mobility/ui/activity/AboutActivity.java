/*
 * A screen with a toolbar whose navigation arrow acts like the back key; it reports a "settings"
 * screen view on every resume and is opened through launch.
 */
package at.mobility.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import at.mobility.presenter.BaseActivity;
import at.nextstop.graz.R;

import butterknife.Bind;

/**
 * App settings are shown in this activity.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.settings_toolbar)
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        // The toolbar field must already be bound at this point, because it is used right after
        // the layout is set.
        this.toolbar.setTitle(R.string.menu_settings);
        this.toolbar.setNavigationOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        this.analytics.screen("settings").send();
    }

    @Override
    public void onClick(View v) {
        this.onBackPressed();
    }

    public static void launch(Context context) {
        // A null context is ignored, so nothing is started and no error is raised.
        if (context != null) {
            Intent intent = new Intent(context, AboutActivity.class);
            context.startActivity(intent);
        }
    }
}
