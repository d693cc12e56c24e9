/*
 * Installs compose content as an activity's content view. setContent checks the first child of the
 * android.R.id.content container. If that child is already a ComposeHost, only its content is
 * replaced. Otherwise a new host is built and given its content. The activity is then registered
 * as owner on the decor view wherever no owner is present, and setContentView runs after that.
 */
package app.backgesture;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.z0;

import app.tasks3.ComposeHost;
import app.ui.util.AndroidUtils;

import composition.ComposableLambda;

public abstract class ComposeViewInstaller {

    /**
     * Layout for a newly added host, wrapping content in both dimensions.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static void setContent(final ComponentActivity activity, final ComposableLambda content) {
        final ViewGroup decorContent = activity.getWindow().getDecorView()
            .findViewById(android.R.id.content);
        // getChildAt returns null for an empty container, so the instanceof test also covers that
        // case and falls through to creating a host.
        final View decorChild = decorContent.getChildAt(0);
        final ComposeHost existingComposeView = (decorChild instanceof ComposeHost) ? (ComposeHost) decorChild : null;

        if (existingComposeView != null) {
            // Reuse the compose view that is already installed
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(content);
        } else {
            final ComposeHost composeView = new ComposeHost(activity);

            composeView.setParentCompositionContext(null);
            composeView.setContent(content);

            // Attach the missing view tree owners to the decor view
            View decorView = activity.getWindow().getDecorView();

            if (z0.d(decorView) == null) {
                z0.l(decorView, activity);
            }

            if (z0.e(decorView) == null) {
                z0.m(decorView, activity);
            }

            if (AndroidUtils.findSavedStateOwner(decorView) == null) {
                AndroidUtils.setSavedStateOwner(decorView, activity);
            }

            activity.setContentView(composeView, WRAP_CONTENT_PARAMS);
        }
    }
}
