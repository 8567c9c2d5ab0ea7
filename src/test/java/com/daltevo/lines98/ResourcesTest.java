/*
 * Checks that the app's resources link and load in a Robolectric host. The main layout inflates
 * under a context themed with AppTheme. Its root id belongs to the app's package, and the theme's
 * accent resolves to the app's own color.
 */
package com.daltevo.lines98;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource pipeline: the app's res, linked with the libraries' by aapt, loads in the host. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void appLayoutInflatesWithTheAppTheme() {
        // The configured Application is a plain one, so AppTheme reaches the inflater and the
        // theme lookup only through this wrapper.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

        View root = LayoutInflater.from(context).inflate(R.layout.activity_main, null);

        assertTrue(root instanceof FrameLayout);
        assertEquals(R.id.mainContainer, root.getId());
        // The id's package must be the app's, which shows mainContainer comes from the app's own
        // res and not from a linked library.
        assertEquals("com.daltevo.lines98", context.getResources().getResourcePackageName(root.getId()));
        TypedValue accent = new TypedValue();
        // resolveRefs is true, so a reference to a color resource is followed and accent.data
        // holds the final color int compared below.
        assertTrue(context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true));
        assertEquals(ContextCompat.getColor(context, R.color.accent), accent.data);
    }
}
