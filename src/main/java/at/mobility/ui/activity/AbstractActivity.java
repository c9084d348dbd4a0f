/*
 * Base activity that injects its dependencies during creation and, in debug builds, lets the
 * user's orientation preference decide the screen rotation.
 */
package at.mobility.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import at.mobility.IMobilityApp;
import at.mobility.util.BuildConfiguration;

import javax.inject.Inject;

/**
 * Abstract activity.
 *
 */
public class AbstractActivity extends AppCompatActivity {

    @Inject
    BuildConfiguration buildConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before buildConfiguration is read below, because the field is null
        // until this call fills it.
        IMobilityApp.getApp(this).inject(this);

        if (this.buildConfiguration.isDebug()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }
}
