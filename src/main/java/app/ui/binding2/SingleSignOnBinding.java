/*
 * Abstract binding for an included single sign-on block made of two line views and a
 * SingleSignOnView. A parent binding writes the user and eventActions fields, and
 * SingleSignOnBindingImpl later pushes them into the view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.user.User;
import com.lantania.ui.widget.SingleSignOnEvents;
import com.lantania.ui.widget.SingleSignOnView;

public abstract class SingleSignOnBinding extends DataBindingBase {

    public User user;

    public SingleSignOnEvents eventActions;

    public final View leftLine, rightLine;

    public final SingleSignOnView singleSignOnView;

    public SingleSignOnBinding(
            DataBindingComponent bindingComponent,
            View view,
            View leftLine,
            View rightLine,
            SingleSignOnView singleSignOnView
    ) {
        // With 0 observed slots, the block reacts only to values a parent sets and never to
        // LiveData of its own.
        super(bindingComponent, view, 0);
        this.leftLine = leftLine;
        this.rightLine = rightLine;
        this.singleSignOnView = singleSignOnView;
    }
}
